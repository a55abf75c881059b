/*
 * Describes a select column computed from an expression, along with its source, column name,
 * metadata, alias, data type and table; copy() builds a new column that holds the same references.
 */
package EvdeVo;

/**
 * A select column computed from an expression, named by its alias or else by its column name.
 */
public class ExpressionColumn extends Column {
	/**
	 * ColumnInfo.getDataType falls back to this when a schema entry has no xs:type.
	 */
	public static final String defaultDataType = "string";

	private Expression expression;
	private Expression source;
	private String columnName;
	private ColumnInfo columnInfo;
	private String alias;
	private String dataType;
	private Table table;

	public ExpressionColumn(Expression expression, Expression source, String columnName, ColumnInfo columnInfo, String alias, String dataType, Table table) {
		this.expression = expression;
		this.source = source;
		this.columnName = columnName;
		this.columnInfo = columnInfo;
		this.alias = alias;
		this.dataType = dataType;
		this.table = table;
	}

	protected ExpressionColumn(ExpressionColumn other) {
		this(other.expression, other.source, other.columnName, other.columnInfo, other.alias, other.dataType, other.table);
	}

	@Override
	protected Column copy() throws Exception {
		return new ExpressionColumn(this);
	}

	@Override
	public String getName() {
		// When StringUtil.isEmpty finds no alias, the column name serves as the name.
		return StringUtil.isEmpty(alias) ? columnName : alias;
	}
}
