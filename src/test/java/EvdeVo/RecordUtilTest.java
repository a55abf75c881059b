/*
 * Tests three RecordUtil helpers: copyRecord copies names and indexed values into another Record
 * in order, clears its owner and shares the source's info object; createInstance fails on Table
 * with a DriverException of code 500; containsClass matches exact classes only.
 */
package EvdeVo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class RecordUtilTest {
	@Test
	void copyRecordCopiesEveryValueInOrderAndClearsTheOwner() throws Exception {
		Record from = new Record();
		from.set("Id", "1");
		from.setAt("Tags", "a", 0);
		from.setAt("Tags", "b", 1);
		Record to = new Record();
		to.setOwner(this);

		RecordUtil.copyRecord(from, to);
		assertEquals(List.of("Id", "Tags"), to.getNames());
		// Asking with TAGS and then tags shows that value names are matched regardless of case.
		assertEquals(2, to.getValueCount("TAGS"));
		assertEquals("b", to.getAt("tags", 1));
		assertNull(to.getOwner());
		assertSame(from.getInfo(), to.getInfo());
	}

	@Test
	void createInstanceNeedsAPublicNoArgumentConstructor() throws Exception {
		assertTrue(RecordUtil.createInstance(Record.class) instanceof Record);
		assertEquals("500", assertThrows(DriverException.class, () -> RecordUtil.createInstance(Table.class)).getCode());
	}

	@Test
	void containsClassCountsExactClassesOnly() {
		assertTrue(RecordUtil.containsClass(new Object[] { "a", 1 }, Integer.class));
		assertFalse(RecordUtil.containsClass(new Object[] { 1 }, Number.class));
	}
}
