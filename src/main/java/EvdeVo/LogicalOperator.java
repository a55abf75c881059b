package EvdeVo;

/**
 * The operator that joins the two sides of a BinaryCondition.
 */
public enum LogicalOperator {
	And, Or
}
