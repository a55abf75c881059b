/*
 * A column backed by an expression whose reported name can be overridden later through
 * setColumnInfo. Copies keep the same ColumnInfo reference, and every instance starts from one
 * shared default ColumnInfo.
 */
package EvdeVo;

public class CustomFieldColumn extends ExpressionColumn implements ColumnInfoTarget {
	private static ColumnInfo defaultColumnInfo = new ColumnInfo(CustomFieldColumn.defaultDataType);
	private ColumnInfo columnInfo;

	CustomFieldColumn(ColumnReference wrapper, Table table, String columnName) {
		this(wrapper, table, columnName, columnName);
	}

	protected CustomFieldColumn(Expression expression, Table table, String columnName, String alias) {
		super(expression, expression, columnName, defaultColumnInfo, alias, defaultDataType, table);
	}

	protected CustomFieldColumn(CustomFieldColumn other) throws Exception {
		super(other);
		columnInfo = other.columnInfo;
	}

	@Override
	protected Column copy() throws Exception {
		return new CustomFieldColumn(this);
	}

	protected String getColumnName() {
		// Falls back to the inherited name while no ColumnInfo has been set, for example right
		// after construction.
		return columnInfo == null ? super.getName() : columnInfo.getName();
	}

	@Override
	public void setColumnInfo(ColumnInfo info) { columnInfo = info; }
}
