package EvdeVo;

/**
 * Compares two expressions, most often a ColumnReference with a Literal.
 */
public class Comparison extends Condition {
	private Expression left;
	private ComparisonOperator operator;
	private String customOperator;
	private Expression right;

	public Comparison(Expression left, ComparisonOperator operator, Expression right) {
		this.left = left;
		this.operator = operator;
		this.right = right;
	}

	/**
	 * A comparison with an operator known only by its name, such as MATCH. Its operator is CUSTOM.
	 */
	public Comparison(Expression left, String customOperator, Expression right) {
		this(left, ComparisonOperator.CUSTOM, right);
		this.customOperator = customOperator;
	}

	public Expression getLeft() {
		return left;
	}

	public ComparisonOperator getOperator() {
		return operator;
	}

	public String getCustomOperator() {
		return customOperator;
	}

	public Expression getRight() {
		return right;
	}
}
