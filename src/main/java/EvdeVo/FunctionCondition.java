package EvdeVo;

/**
 * A condition given by a function call, such as CONTAINS(Subject, 'x'). It has no inverse form.
 */
public class FunctionCondition extends Condition {
	private String function;
	private ItemList<Expression> arguments;

	public FunctionCondition(String function, ItemList<Expression> arguments) {
		this.function = function;
		this.arguments = arguments;
	}

	public ItemList<Expression> getArguments() {
		return arguments;
	}
}
