package EvdeVo;

/**
 * The negation of its operand.
 */
public class NotCondition extends Condition {
	private Expression operand;

	public NotCondition(Expression operand) {
		this.operand = operand;
	}

	public Expression getOperand() {
		return operand;
	}
}
