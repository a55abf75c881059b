package EvdeVo;

/**
 * The operator of a Comparison. CUSTOM stands for an operator that only has a name, kept by the
 * Comparison as its custom operator.
 */
public enum ComparisonOperator {
	EQUAL, NOT_EQUAL, BIGGER, BIGGER_EQUAL, SMALLER, SMALLER_EQUAL, IS, IS_NOT, IN, NOT_IN, LIKE, FALSE, CUSTOM
}
