/*
 * Holds one node of a condition tree: two expressions joined by And or Or. Query code walks such
 * trees through the getters, recursing into both sides.
 */
package EvdeVo;

/**
 * Two expressions joined by AND or OR.
 */
public class BinaryCondition extends Condition {
	private Expression left;
	/**
	 * Only an unbroken And chain from the root lets FreshdeskQuery take comparisons as filters.
	 */
	private LogicalOperator operator;
	private Expression right;

	public BinaryCondition(Expression left, LogicalOperator operator, Expression right) {
		this.left = left;
		this.operator = operator;
		this.right = right;
	}

	public Expression getLeft() {
		return left;
	}

	public LogicalOperator getOperator() {
		return operator;
	}

	public Expression getRight() {
		return right;
	}
}
