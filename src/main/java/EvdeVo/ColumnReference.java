package EvdeVo;

/**
 * A column of the FROM table, by name.
 */
public class ColumnReference extends Expression {
	private String name;

	public ColumnReference(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
