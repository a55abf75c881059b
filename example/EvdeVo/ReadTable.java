package EvdeVo;

import java.util.Hashtable;

/**
 * The README's example: reads one table and prints a line per row.
 * Arguments: connection properties as Name=value, the table name, then Column=value conditions
 * joined by AND. Example: Domain=demo APIKey=demo-key Tickets Status=2
 */
public class ReadTable {
	public static void main(String[] args) throws Exception {
		Hashtable<String, String> properties = new Hashtable<String, String>();
		int i = 0;
		for (; args[i].contains("="); i++)
			properties.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
		Table table = new Table(args[i]);
		Condition where = null;
		for (i++; i < args.length; i++) {
			String[] condition = args[i].split("=", 2);
			Comparison comparison = new Comparison(new ColumnReference(condition[0]), ComparisonOperator.EQUAL, new Literal(condition[1]));
			where = where == null ? comparison : new BinaryCondition(where, LogicalOperator.And, comparison);
		}
		Statement statement = new Statement(table, new ItemList<Column>(), where);
		Message message = new Message(new Connection(properties), statement, new Hashtable<String, String>(), row -> {
			StringBuilder line = new StringBuilder();
			for (String name : row.getNames())
				line.append(line.length() == 0 ? "" : ", ").append(name).append('=').append(row.get(name));
			System.out.println(line);
		});
		new FreshdeskTableReader().execute(message);
	}
}
