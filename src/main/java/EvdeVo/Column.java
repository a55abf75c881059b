package EvdeVo;

/**
 * A column of a select list.
 */
public abstract class Column {
	public abstract String getName();

	/**
	 * The name under which the statement lists this column; by default its name.
	 */
	protected String getColumnName() {
		return getName();
	}

	protected abstract Column copy() throws Exception;
}
