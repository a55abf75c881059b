package EvdeVo;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * What the reader needs of a SELECT: its filters, whether its Id filter is complex, the search
 * clause for the filterable columns, and whether it is a COUNT(*).
 */
public class FreshdeskQuery {
	/**
	 * Set when Id is compared anywhere but as the one Id = value of the top-level AND chain.
	 */
	public boolean complexIdFilter = false;
	/**
	 * The WHERE in the search form, such as "(status:2 AND priority:>3)".
	 */
	public StringBuilder searchClause = new StringBuilder();

	private static final Hashtable<ComparisonOperator, String> searchOperators = new Hashtable<ComparisonOperator, String>();
	static {
		searchOperators.put(ComparisonOperator.EQUAL, "=");
		searchOperators.put(ComparisonOperator.BIGGER, ">");
		searchOperators.put(ComparisonOperator.BIGGER_EQUAL, ">=");
		searchOperators.put(ComparisonOperator.SMALLER, "<");
		searchOperators.put(ComparisonOperator.SMALLER_EQUAL, "<=");
	}

	private Statement statement;
	private ArrayList<ColumnInfo> columns;
	private Hashtable<String, String> parameters = new Hashtable<String, String>();
	private Hashtable<String, FilterValue> filters = new Hashtable<String, FilterValue>();

	public FreshdeskQuery(Statement statement, ArrayList<ColumnInfo> columns) {
		this.statement = statement;
		this.columns = columns;
	}

	public String getTableName() {
		return statement.getTable().getName();
	}

	/**
	 * Inputs of the statement; each acts as an equality filter.
	 */
	public void setParameters(Hashtable<String, String> parameters) {
		this.parameters = parameters;
	}

	/**
	 * The filters by lower-case column name, as of the last prepare().
	 */
	public Hashtable<String, FilterValue> getFilters() {
		return filters;
	}

	public boolean isCountQuery() {
		ItemList<String> names = statement.getSelect().getColumnNames();
		return names.size() == 1 && names.get(0).replace(" ", "").equalsIgnoreCase("COUNT(*)");
	}

	public String getCountColumnName() {
		return statement.getSelect().getColumnNames().get(0);
	}

	/**
	 * Reads the WHERE afresh, with NOT pushed down to the comparisons: the filters, the complex Id
	 * flag and the search clause.
	 */
	public void prepare() throws DriverException {
		filters.clear();
		complexIdFilter = false;
		searchClause.setLength(0);
		for (String name : parameters.keySet())
			filters.put(name.toLowerCase(), new FilterValue(parameters.get(name)));

		Condition where = statement.getWhere().getCondition();
		if (where == null)
			return;
		try {
			where = new FilterRewriter().rewrite(where);
		} catch (Exception ex) {
			throw new DriverException("", StringUtil.errorMessage(ex));
		}
		readFilters(where, true);
		searchClause.append(searchTerm(where));
	}

	/**
	 * Takes the comparisons of the top-level AND chain as filters; an Id comparison anywhere else,
	 * or one that is not the first Id = value, makes the Id filter complex.
	 */
	private void readFilters(Expression expression, boolean topLevel) {
		if (expression instanceof BinaryCondition) {
			BinaryCondition condition = (BinaryCondition) expression;
			boolean chain = topLevel && condition.getOperator() == LogicalOperator.And;
			readFilters(condition.getLeft(), chain);
			readFilters(condition.getRight(), chain);
		} else if (expression instanceof NotCondition) {
			readFilters(((NotCondition) expression).getOperand(), false);
		} else if (expression instanceof Comparison && ((Comparison) expression).getLeft() instanceof ColumnReference) {
			Comparison comparison = (Comparison) expression;
			String name = ((ColumnReference) comparison.getLeft()).getName().toLowerCase();
			if (name.equals("id") && (!topLevel || comparison.getOperator() != ComparisonOperator.EQUAL || filters.containsKey("id")))
				complexIdFilter = true;
			if (topLevel || name.equals("id"))
				filters.put(name, new FilterValue(String.valueOf(comparison.getRight())));
		}
	}

	/**
	 * The search form of the comparisons on filterable columns with a supported operator, Id left
	 * out. A side that cannot be searched drops out of an AND; it makes a whole OR unsearchable.
	 */
	private String searchTerm(Expression expression) throws DriverException {
		if (expression instanceof BinaryCondition) {
			BinaryCondition condition = (BinaryCondition) expression;
			String left = searchTerm(condition.getLeft());
			String right = searchTerm(condition.getRight());
			boolean and = condition.getOperator() == LogicalOperator.And;
			if (left.isEmpty() || right.isEmpty())
				return and ? left + right : "";
			return "(" + left + (and ? " AND " : " OR ") + right + ")";
		}
		if (!(expression instanceof Comparison) || !(((Comparison) expression).getLeft() instanceof ColumnReference))
			return "";
		Comparison comparison = (Comparison) expression;
		String operator = searchOperators.get(comparison.getOperator());
		ColumnInfo column = null;
		for (ColumnInfo candidate : columns) {
			if (candidate.getName().equalsIgnoreCase(((ColumnReference) comparison.getLeft()).getName()))
				column = candidate;
		}
		if (operator == null || column == null || column.getName().equalsIgnoreCase("Id")
				|| !"true".equals(column.getAttribute("other:filterable"))
				|| !StringUtil.contains(StringUtil.split(StringUtil.defaultIfNull(column.getAttribute("other:supportedoperators"), "").replace(" ", ""), ','), operator, false))
			return "";

		String value = String.valueOf(comparison.getRight());
		String type = column.getDataType().toLowerCase();
		if (type.startsWith("date"))
			value = "'" + DateValue.parse(value).format("yyyy-MM-dd") + "'";
		else if (!type.matches("int|integer|bigint"))
			value = "'" + value + "'";
		return column.getAttribute("other:internalname") + ":" + operator.replace("=", "") + value;
	}
}
