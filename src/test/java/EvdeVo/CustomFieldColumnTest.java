/*
 * Checks how a custom-field column names itself in a statement's select list before and after a
 * ColumnInfo is attached, and after the column is copied.
 */
package EvdeVo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Hashtable;
import java.util.List;

import org.junit.jupiter.api.Test;

class CustomFieldColumnTest {
	@Test
	void namedByItsExpressionUntilTheColumnInfoIsSetAndCopiesShareIt() throws Exception {
		Table table = new Table("Tickets");
		CustomFieldColumn column = new CustomFieldColumn(new ColumnReference("cf_region"), table, "cf_region");
		ItemList<Column> columns = new ItemList<Column>();
		columns.add(column);
		// Statement keeps this same ItemList, so setting its entry later changes what
		// getColumnNames reports. The null condition gives the statement no WHERE.
		Statement statement = new Statement(table, columns, null);
		assertEquals(List.of("cf_region"), statement.getSelect().getColumnNames());

		Hashtable<String, String> attributes = new Hashtable<String, String>();
		attributes.put("name", "Region");
		column.setColumnInfo(new ColumnInfo(attributes));
		assertEquals(List.of("Region"), statement.getSelect().getColumnNames());
		assertEquals("cf_region", column.getName());

		// The copy that replaces the original in the list still reports Region, so the ColumnInfo
		// set on the original carries over to the copy.
		columns.set(0, column.copy());
		assertEquals(List.of("Region"), statement.getSelect().getColumnNames());
	}
}
