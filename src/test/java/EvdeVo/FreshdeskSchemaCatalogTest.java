/*
 * Checks lookups in the schema catalogs. Keys are file names with their extension, matched in any
 * case, and a catalog is found only by a registered name. The default catalog lists 30 schemas.
 */
package EvdeVo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class FreshdeskSchemaCatalogTest {
	@Test
	void defaultCatalogFindsSchemasByFileNameInAnyCase() throws Exception {
		FreshdeskSchemaCatalog catalog = FreshdeskSchemaCatalog.defaultCatalog();
		assertTrue(catalog.getSchema("tickets.rsd").contains("title=\"Tickets\""));
		assertTrue(catalog.hasSchema("AttachToTicket.RSB"));
		assertEquals(30, catalog.listSchemas().length);
		assertTrue(Arrays.asList(catalog.listSchemas()).containsAll(List.of("AGENTS.RSD", "COMPANIES_INTERNAL.RSD", "SYS_DATA.RSD")));
	}

	@Test
	void keysNeedTheExtensionAndCatalogsARegisteredName() throws Exception {
		FreshdeskSchemaCatalog catalog = FreshdeskSchemaCatalog.forCatalog("freshdesk");
		assertNull(catalog.getSchema("Agents"));
		assertFalse(catalog.hasSchema("Agents.rsb"));
		// A missing extension or an empty key gives null or false rather than an error. An
		// unregistered catalog name gives a catalog with no schemas.
		assertNull(catalog.getSchema(""));
		assertTrue(FreshdeskSchemaCatalog.hasCatalog("FRESHDESK"));
		assertFalse(FreshdeskSchemaCatalog.hasCatalog("Fresh Desk"));
		assertEquals(0, FreshdeskSchemaCatalog.forCatalog("Other").listSchemas().length);
	}
}
