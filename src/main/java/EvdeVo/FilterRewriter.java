package EvdeVo;

/**
 * Rewrites filter trees so that NOT is pushed down to the comparisons.
 */
public class FilterRewriter extends ConditionRewriter {
	@Override
	protected Condition rewrite(Condition filter) throws Exception {
		return normalizeTree(filter);
	}

	// Replaces NOT nodes by negating their operands
	private static Condition normalizeTree(Condition pn) throws Exception {
		Condition result = pn;
		if (pn instanceof BinaryCondition) {
			BinaryCondition cn = (BinaryCondition)pn;
			Expression left = cn.getLeft();
			Expression right = cn.getRight();
			if (left instanceof Condition)
				left = normalizeTree((Condition)left);
			if (right instanceof Condition)
				right = normalizeTree((Condition)right);

			result = new BinaryCondition(left, cn.getOperator(), right);
		} else if (pn instanceof NotCondition) {
			Expression operandOne = ((NotCondition)pn).getOperand();
			if (operandOne instanceof Condition) {
				result = negate((Condition)operandOne);
			}
		}
		return result;
	}

	/**
	 * Returns the logical negation of the given condition.
	 */
	private static Condition negate(Condition pn) throws Exception {
		Condition result = pn;
		if (pn instanceof FunctionCondition) {
			// Function and subquery conditions have no inverse form, so they stay wrapped in NOT.
			result = new NotCondition(pn);
		} else if (pn instanceof SubqueryCondition) {
			result = new NotCondition(pn);
		} else if (pn instanceof BinaryCondition) {
			BinaryCondition cn = (BinaryCondition)pn;
			Expression left = cn.getLeft();
			Expression right = cn.getRight();
			LogicalOperator op;
			if (cn.getOperator() == LogicalOperator.And) {
				op = LogicalOperator.Or;
			} else {
				op = LogicalOperator.And;
			}
			// De Morgan: NOT(a AND b) becomes NOT a OR NOT b. Both sides are then normalized
			// again.
			result = normalizeTree(new BinaryCondition(new NotCondition(left), op, new NotCondition(right)));
		} else if (pn instanceof NotCondition) {
			// A double negation cancels out.
			result = normalizeTree((Condition) ((NotCondition)pn).getOperand());
		} else if (pn instanceof Comparison) {
			Comparison bco = (Comparison)pn;
			switch (bco.getOperator())
			{
			case EQUAL:
				result = new Comparison(bco.getLeft(), ComparisonOperator.NOT_EQUAL, bco.getRight());
				break;

			// Each operator becomes its complement; for example >= turns into <.
			case BIGGER_EQUAL:
				result = new Comparison(bco.getLeft(), ComparisonOperator.SMALLER, bco.getRight());
				break;

			case BIGGER:
				result = new Comparison(bco.getLeft(), ComparisonOperator.SMALLER_EQUAL, bco.getRight());
				break;

			case SMALLER_EQUAL:
				result = new Comparison(bco.getLeft(), ComparisonOperator.BIGGER, bco.getRight());
				break;

			case SMALLER:
				result = new Comparison(bco.getLeft(), ComparisonOperator.BIGGER_EQUAL, bco.getRight());
				break;

			case NOT_EQUAL:
				result = new Comparison(bco.getLeft(), ComparisonOperator.EQUAL, bco.getRight());
				break;

			case IS_NOT:
				result = new Comparison(bco.getLeft(), ComparisonOperator.IS, bco.getRight());
				break;
				
			case NOT_IN:
				result = new Comparison(bco.getLeft(), ComparisonOperator.IN, bco.getRight());
				break;

			case IN:
				result = new Comparison(bco.getLeft(), ComparisonOperator.NOT_IN, bco.getRight());
				break;
			case IS:
				result = new Comparison(bco.getLeft(), ComparisonOperator.IS_NOT, bco.getRight());
				break;
			// LIKE, FALSE and custom operators have no complementary operator and are kept wrapped in NOT.
			case LIKE:
			case FALSE:
				result = new NotCondition(bco);
				break;

			case CUSTOM:
				result = new NotCondition(bco);
			}
		}
		return result;
	}
}
