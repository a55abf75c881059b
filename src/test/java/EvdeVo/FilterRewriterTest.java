/*
 * Checks that FilterRewriter pushes a NOT down a condition tree. Over AND or OR it swaps the
 * operator and negates each side. Over a comparison it takes the complementary operator. Two NOTs
 * cancel, and a condition without a complement keeps its NOT.
 */
package EvdeVo;

import static EvdeVo.ComparisonOperator.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FilterRewriterTest {
	private static final ColumnReference status = new ColumnReference("Status");

	private static Condition rewrite(Condition condition) throws Exception {
		return new FilterRewriter().rewrite(condition);
	}

	/**
	 * Every comparison uses the one shared Status reference and the literal 2, so assertSame can
	 * confirm that the rewrite keeps the left side itself.
	 */
	private static Comparison status(ComparisonOperator operator) {
		return new Comparison(status, operator, new Literal(2));
	}

	@Test
	void notOverAndOrBecomesOrAndOfTheNegations() throws Exception {
		BinaryCondition or = (BinaryCondition) rewrite(new NotCondition(new BinaryCondition(status(EQUAL), LogicalOperator.And, status(BIGGER))));
		assertEquals(LogicalOperator.Or, or.getOperator());
		assertEquals(NOT_EQUAL, ((Comparison) or.getLeft()).getOperator());
		assertEquals(SMALLER_EQUAL, ((Comparison) or.getRight()).getOperator());

		// The inner NOT on IS cancels against the pushed-down one, so the right side ends as IS
		// while IN on the left turns into NOT_IN.
		BinaryCondition and = (BinaryCondition) rewrite(new NotCondition(new BinaryCondition(status(IN), LogicalOperator.Or, new NotCondition(status(IS)))));
		assertEquals(LogicalOperator.And, and.getOperator());
		assertEquals(NOT_IN, ((Comparison) and.getLeft()).getOperator());
		assertEquals(IS, ((Comparison) and.getRight()).getOperator());
	}

	@Test
	void eachComparisonBecomesItsComplementAndNotNotCancels() throws Exception {
		// Each pair is an operator and its complement. BIGGER flips to SMALLER_EQUAL rather than
		// SMALLER, so the boundary value 2 falls on exactly one side of the pair.
		ComparisonOperator[][] complements = { { EQUAL, NOT_EQUAL }, { NOT_EQUAL, EQUAL }, { BIGGER, SMALLER_EQUAL }, { BIGGER_EQUAL, SMALLER },
				{ SMALLER, BIGGER_EQUAL }, { SMALLER_EQUAL, BIGGER }, { IS, IS_NOT }, { IS_NOT, IS }, { IN, NOT_IN }, { NOT_IN, IN } };
		for (ComparisonOperator[] pair : complements) {
			Comparison result = (Comparison) rewrite(new NotCondition(status(pair[0])));
			assertEquals(pair[1], result.getOperator(), pair[0].name());
			assertSame(status, result.getLeft());
		}
		assertEquals(EQUAL, ((Comparison) rewrite(new NotCondition(new NotCondition(status(EQUAL))))).getOperator());
	}

	@Test
	void conditionsWithoutAnInverseKeepTheirNot() throws Exception {
		Condition[] kept = { status(LIKE), status(FALSE), new Comparison(status, "MATCH", new Literal(2)), new FunctionCondition("CONTAINS", new ItemList<Expression>()), new SubqueryCondition(status, null) };
		for (Condition condition : kept)
			assertSame(condition, ((NotCondition) rewrite(new NotCondition(condition))).getOperand());
	}
}
