package EvdeVo;

/**
 * A SELECT on one table: its select list, its FROM table and its WHERE condition.
 */
public class Statement {
	private Table table;
	private Select select;
	private Where where;

	/**
	 * An empty column list selects all columns; a null condition means no WHERE.
	 */
	public Statement(Table table, ItemList<Column> columns, Condition condition) {
		this.table = table;
		this.select = new Select(columns);
		this.where = new Where(condition);
	}

	public Table getTable() {
		return table;
	}

	public Select getSelect() {
		return select;
	}

	public Where getWhere() {
		return where;
	}

	/**
	 * The select list.
	 */
	public static class Select {
		private ItemList<Column> columns;

		Select(ItemList<Column> columns) {
			this.columns = columns;
		}

		/**
		 * Each column's name, or "*" alone when all columns are selected.
		 */
		public ItemList<String> getColumnNames() {
			ItemList<String> names = new ItemList<String>();
			for (Column column : columns)
				names.add(column.getColumnName());
			if (names.isEmpty())
				names.add("*");
			return names;
		}
	}

	/**
	 * The WHERE clause; its condition is null when the statement has none.
	 */
	public static class Where {
		private Condition condition;

		Where(Condition condition) {
			this.condition = condition;
		}

		public Condition getCondition() {
			return condition;
		}
	}
}
