/*
 * Rewrites a filter so that negation is pushed down toward the leaves. normalizeTree and negate
 * call each other: normalizeTree rebuilds binary nodes from normalized operands and hands the
 * condition inside a NOT to negate. negate applies De Morgan's laws, cancels double negation and
 * swaps each comparison for its complement. Function, subquery, LIKE, FALSE and custom conditions
 * have no complement and keep a NOT wrapper.
 */
package EvdeVo;

public class FilterRewriter extends ConditionRewriter {
	/**
	 * Entry point; binary and negated nodes come back as newly built nodes rather than changed in
	 * place.
	 */
	@Override
	protected Condition rewrite(Condition filter) throws Exception {
		return normalizeTree(filter);
	}

	// Replaces NOT nodes by negating their operands
	private static Condition normalizeTree(Condition condition) throws Exception {
		Condition result = condition;
		if (condition instanceof BinaryCondition) {
			BinaryCondition binary = (BinaryCondition)condition;
			Expression left = binary.getLeft();
			Expression right = binary.getRight();
			// Only operands that are conditions are recursed into; plain expressions are kept as
			// they are.
			if (left instanceof Condition)
				left = normalizeTree((Condition)left);
			if (right instanceof Condition)
				right = normalizeTree((Condition)right);

			result = new BinaryCondition(left, binary.getOperator(), right);
		} else if (condition instanceof NotCondition) {
			Expression operand = ((NotCondition)condition).getOperand();
			// A NOT over a plain expression is left in place.
			if (operand instanceof Condition) {
				result = negate((Condition)operand);
			}
		}
		return result;
	}

	private static Condition negate(Condition condition) throws Exception {
		Condition result = condition;
		if (condition instanceof FunctionCondition) {
			result = new NotCondition(condition);
		} else if (condition instanceof SubqueryCondition) {
			result = new NotCondition(condition);
		} else if (condition instanceof BinaryCondition) {
			BinaryCondition binary = (BinaryCondition)condition;
			Expression left = binary.getLeft();
			Expression right = binary.getRight();
			LogicalOperator op;
			// De Morgan: AND becomes OR and any other operator becomes AND, with each side wrapped
			// in NOT.
			if (binary.getOperator() == LogicalOperator.And) {
				op = LogicalOperator.Or;
			} else {
				op = LogicalOperator.And;
			}
			// Normalizing the rebuilt node sends each new NOT back through negate, so NOT(a = 1
			// AND b > 2) ends as a NOT_EQUAL 1 OR b SMALLER_EQUAL 2.
			result = normalizeTree(new BinaryCondition(new NotCondition(left), op, new NotCondition(right)));
		} else if (condition instanceof NotCondition) {
			// Double negation: NOT NOT x reduces to x, normalized.
			result = normalizeTree((Condition) ((NotCondition)condition).getOperand());
		} else if (condition instanceof Comparison) {
			Comparison comparison = (Comparison)condition;
			// Each operator maps to its complement with both operands kept, for example BIGGER
			// becomes SMALLER_EQUAL and IN becomes NOT_IN.
			switch (comparison.getOperator())
			{
			case EQUAL:
				result = new Comparison(comparison.getLeft(), ComparisonOperator.NOT_EQUAL, comparison.getRight());
				break;

			case BIGGER_EQUAL:
				result = new Comparison(comparison.getLeft(), ComparisonOperator.SMALLER, comparison.getRight());
				break;

			case BIGGER:
				result = new Comparison(comparison.getLeft(), ComparisonOperator.SMALLER_EQUAL, comparison.getRight());
				break;

			case SMALLER_EQUAL:
				result = new Comparison(comparison.getLeft(), ComparisonOperator.BIGGER, comparison.getRight());
				break;

			case SMALLER:
				result = new Comparison(comparison.getLeft(), ComparisonOperator.BIGGER_EQUAL, comparison.getRight());
				break;

			case NOT_EQUAL:
				result = new Comparison(comparison.getLeft(), ComparisonOperator.EQUAL, comparison.getRight());
				break;

			case IS_NOT:
				result = new Comparison(comparison.getLeft(), ComparisonOperator.IS, comparison.getRight());
				break;
				
			case NOT_IN:
				result = new Comparison(comparison.getLeft(), ComparisonOperator.IN, comparison.getRight());
				break;

			case IN:
				result = new Comparison(comparison.getLeft(), ComparisonOperator.NOT_IN, comparison.getRight());
				break;
			case IS:
				result = new Comparison(comparison.getLeft(), ComparisonOperator.IS_NOT, comparison.getRight());
				break;
			// LIKE, FALSE and custom operators have no complementary operator and are kept wrapped in NOT.
			case LIKE:
			case FALSE:
				result = new NotCondition(comparison);
				break;

			case CUSTOM:
				result = new NotCondition(comparison);
			}
		}
		return result;
	}
}
