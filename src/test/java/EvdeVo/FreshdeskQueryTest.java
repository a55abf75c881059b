/*
 * Checks how FreshdeskQuery.prepare reads a WHERE on the Tickets table into three results: a
 * search clause, a map of per-column filters and the complexIdFilter flag. Each query is built
 * with an empty column list and the Tickets schema found in the default catalog, then prepared
 * before its results are read.
 */
package EvdeVo;

import static EvdeVo.ComparisonOperator.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class FreshdeskQueryTest {
	private static Comparison compare(String column, ComparisonOperator operator, Object value) {
		return new Comparison(new ColumnReference(column), operator, new Literal(value));
	}

	private static Condition and(Condition left, Condition right) {
		return new BinaryCondition(left, LogicalOperator.And, right);
	}

	private static Condition or(Condition left, Condition right) {
		return new BinaryCondition(left, LogicalOperator.Or, right);
	}

	private static FreshdeskQuery prepared(Condition where) throws Exception {
		String schema = MetadataUtil.findSchema(FreshdeskSchemaCatalog.defaultCatalog(), "Tickets");
		FreshdeskQuery query = new FreshdeskQuery(new Statement(new Table("Tickets"), new ItemList<Column>(), where), MetadataUtil.getColumns(schema));
		query.prepare();
		return query;
	}

	@Test
	void prepareReadsTheWhereWithNotPushedDown() throws Exception {
		// NOT (Status <= 2 OR Id <> 7) becomes Status > 2 AND Id = 7. The Status term reaches the
		// clause as status:>2. The Id equality appears only among the filters, and as a top-level
		// equality it does not count as complex.
		FreshdeskQuery query = prepared(new NotCondition(or(compare("Status", SMALLER_EQUAL, 2), compare("Id", NOT_EQUAL, 7))));
		assertEquals("status:>2", query.searchClause.toString());
		assertEquals("7", query.getFilters().get("id").getValue());
		assertEquals("2", query.getFilters().get("status").getValue());
		assertFalse(query.complexIdFilter);
	}

	@Test
	void searchClauseTakesFilterableColumnsWithTheirSupportedOperators() throws Exception {
		// Subject and the LIKE on Type are left out of the clause. The parenthesised OR and the
		// CreatedAt bound are kept, and the bound's time of day is cut to its date.
		FreshdeskQuery query = prepared(and(or(compare("Priority", BIGGER_EQUAL, 3), compare("Type", EQUAL, "Incident")),
				and(compare("CreatedAt", SMALLER, "2024-03-01T10:00:00Z"), and(compare("Subject", EQUAL, "x"), compare("Type", LIKE, "I%")))));
		assertEquals("((priority:>3 OR type:'Incident') AND created_at:<'2024-03-01')", query.searchClause.toString());
		// An OR with one side that cannot be searched drops the whole OR. An Id equality alone
		// also gives an empty clause.
		assertEquals("", prepared(or(compare("Status", EQUAL, 2), compare("Subject", EQUAL, "x"))).searchClause.toString());
		assertEquals("", prepared(compare("Id", EQUAL, 5)).searchClause.toString());
	}

	@Test
	void anIdComparisonOutsideTheTopLevelEqualityIsComplex() throws Exception {
		assertFalse(prepared(and(compare("Status", EQUAL, 2), compare("Id", EQUAL, 5))).complexIdFilter);
		// IN, an Id under OR, two Id equalities and a negated Id each mark the filter as complex,
		// yet each still leaves an "id" filter. For IN, that filter's value is the list joined by
		// commas.
		Condition[] complex = { compare("Id", IN, List.of(1, 2)), or(compare("Id", EQUAL, 1), compare("Status", EQUAL, 2)),
				and(compare("Id", EQUAL, 1), compare("Id", EQUAL, 2)), new NotCondition(compare("Id", EQUAL, 1)) };
		for (Condition where : complex) {
			FreshdeskQuery query = prepared(where);
			assertTrue(query.complexIdFilter);
			assertTrue(query.getFilters().containsKey("id"));
		}
		assertEquals("1,2", prepared(complex[0]).getFilters().get("id").getValue());
	}
}
