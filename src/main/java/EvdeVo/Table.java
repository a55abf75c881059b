package EvdeVo;

/**
 * The FROM table of a statement, by name.
 */
public class Table {
	private String name;

	public Table(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
