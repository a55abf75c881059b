/*
 * Runs FreshdeskTableReader.execute against FreshdeskStub. The stub is started from
 * stubs/data.json before all tests and restarted with it after each, so a test that loads its own
 * items leaves the next test the shared data. Helpers build a connection from a Domain and an
 * APIKey plus extra key=value properties, a message whose output adds each row to a list, and
 * simple conditions. Each test then checks the rows, or the DriverException, of one or two reads.
 */
package EvdeVo;

import static EvdeVo.ComparisonOperator.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import freshdesk.FreshdeskStub;

/**
 * Reads tables through FreshdeskTableReader.execute against the stand-in of stubs/.
 */
class FreshdeskTableReaderTest {
	private static JSONObject data;

	@BeforeAll
	static void startStandIn() throws Exception {
		data = new JSONObject(Files.readString(Paths.get("stubs/data.json")));
		FreshdeskStub.start(data);
	}

	/**
	 * Restarting after each test undoes any test that started the stub with items of its own.
	 */
	@AfterEach
	void restoreData() throws Exception {
		FreshdeskStub.start(data);
	}

	private static void standInWith(String table, JSONArray items) throws Exception {
		// The shared data is copied through its JSON text before the table's items are put, so the
		// object loaded at start stays as it was.
		FreshdeskStub.start(new JSONObject(data.toString()).put(table, items));
	}

	private static Connection connection(String... properties) {
		Hashtable<String, String> values = new Hashtable<String, String>();
		values.put("Domain", "demo");
		values.put("APIKey", "demo-key");
		for (String property : properties)
			values.put(property.split("=")[0], property.split("=")[1]);
		return new Connection(values);
	}

	private static Message message(Connection connection, String table, Hashtable<String, String> inputs, Condition where, List<Record> rows, String... columns) {
		ItemList<Column> list = new ItemList<Column>();
		for (String column : columns)
			list.add(new ExpressionColumn(new ColumnReference(column), null, column, null, null, ExpressionColumn.defaultDataType, new Table(table)));
		// rows::add makes the message's output collect the emitted rows in order. Inputs are null
		// when a test has none to give.
		return new Message(connection, new Statement(new Table(table), list, where), inputs, rows::add);
	}

	private static List<Record> read(Connection connection, String table, Condition where, String... columns) throws DriverException {
		List<Record> rows = new ArrayList<Record>();
		new FreshdeskTableReader().execute(message(connection, table, null, where, rows, columns));
		return rows;
	}

	private static List<Record> read(String table, Condition where, String... columns) throws DriverException {
		return read(connection(), table, where, columns);
	}

	private static Comparison compare(String column, ComparisonOperator operator, Object value) {
		return new Comparison(new ColumnReference(column), operator, new Literal(value));
	}

	private static Condition and(Condition left, Condition right) {
		return new BinaryCondition(left, LogicalOperator.And, right);
	}

	private static List<String> values(List<Record> rows, String column) {
		List<String> values = new ArrayList<String>();
		for (Record row : rows)
			values.add(row.get(column));
		return values;
	}

	private static String error(Connection connection, String table, Condition where) {
		return assertThrows(DriverException.class, () -> read(connection, table, where)).getMessage();
	}

	/**
	 * Tickets created on the given days, one a day from each date's count, newest first in ids.
	 */
	private static JSONArray ticketsOn(LocalDate first, int... perDay) {
		// Ids run from 1 upward across all days, and each ticket's hour is its index within its
		// day modulo 24. For example, ticketsOn(d, 5, 320) gives ids 1 to 5 on d and ids 6 to 325
		// on the next day.
		JSONArray tickets = new JSONArray();
		for (int day = 0; day < perDay.length; day++) {
			for (int i = 0; i < perDay[day]; i++)
				tickets.put(new JSONObject().put("id", tickets.length() + 1).put("status", 2).put("spam", false)
						.put("created_at", first.plusDays(day) + "T" + String.format("%02d", i % 24) + ":00:00Z"));
		}
		return tickets;
	}

	@Test
	void listTablesReadEveryPageUntilAnEmptyOne() throws Exception {
		// Each pair is a table name and the data key holding its items. Every table must return
		// exactly as many rows as the data has items.
		String[][] tables = { { "Agents", "agents" }, { "Groups", "groups" }, { "Roles", "roles" }, { "Products", "products" }, { "Skills", "skills" },
				{ "Surveys", "surveys" }, { "BusinessHours", "business_hours" }, { "SLAPolicies", "sla_policies" }, { "Mailboxes", "mailboxes" },
				{ "TimeEntries", "time_entries" }, { "Contacts", "contacts" } };
		for (String[] table : tables)
			assertEquals(data.getJSONArray(table[1]).length(), read(table[0], null).size(), table[0]);
		assertEquals("ann@example.com", read("Agents", null).get(0).get("AgentEmail"));

		JSONArray contacts = new JSONArray();
		// There are 1050 contacts, each created on its own day. A set of 1050 distinct Ids shows
		// that no contact is missed across the pages.
		for (int i = 1; i <= 1050; i++)
			contacts.put(new JSONObject().put("id", i).put("created_at", LocalDate.parse("2023-01-01").plusDays(i) + "T00:00:00Z"));
		standInWith("contacts", contacts);
		assertEquals(1050, new HashSet<String>(values(read("Contacts", null), "Id")).size());
	}

	@Test
	void listFiltersGoToTheHost() throws Exception {
		assertEquals(List.of("1003"), values(read("TimeEntries", and(compare("Billable", EQUAL, false), compare("AgentId", EQUAL, 101))), "Id"));
		assertEquals(List.of("1002", "1003"), values(read("TimeEntries", compare("ExecutedAt", BIGGER_EQUAL, "2026-01-06")), "Id"));
		assertEquals(List.of("2001"), values(read("Contacts", and(compare("CompanyId", EQUAL, 3001), compare("Active", EQUAL, true))), "Id"));
		assertEquals(List.of("2002"), values(read("Contacts", and(compare("Email", EQUAL, "dan@acme.com"), compare("UpdatedAt", BIGGER, "2026-01-05"))), "Id"));
	}

	@Test
	void oneRowById() throws Exception {
		assertEquals(List.of("Bob Agent"), values(read("Agents", compare("Id", EQUAL, 102)), "AgentName"));
		assertEquals(List.of("Ticket 2"), values(read("Tickets", compare("Id", EQUAL, 2)), "Subject"));
		assertEquals(List.of("Globex"), values(read("Companies", compare("Id", EQUAL, 3002)), "Name"));
		assertEquals(List.of("Personal"), values(read("CannedResponsesFolder", compare("Id", EQUAL, 5002)), "Name"));
		assertEquals(List.of("Region"), values(read("TicketFields", compare("Id", EQUAL, 6002)), "Label"));
		// Id 9 is found together with Archived = true. An id that is not in the data fails with
		// code 404 rather than giving no rows.
		assertEquals(List.of("true"), values(read("Tickets", and(compare("Id", EQUAL, 9), compare("Archived", EQUAL, true))), "Archived"));
		assertEquals("404", assertThrows(DriverException.class, () -> read("Tickets", compare("Id", EQUAL, 77))).getCode());
	}

	@Test
	void ticketStatsIncludesTheSectionsThatTheColumnsNeed() throws Exception {
		Condition ticketOne = compare("Id", EQUAL, 1);
		// Without TicketStats the Email, FirstRespondedAt and Description columns come back null.
		// With TicketStats=true the same read fills them.
		Record plain = read("Tickets", ticketOne, "Email", "FirstRespondedAt", "Description").get(0);
		assertNull(plain.get("Email"));
		assertNull(plain.get("FirstRespondedAt"));
		Record stats = read(connection("TicketStats=true"), "Tickets", ticketOne, "Email", "FirstRespondedAt", "Description").get(0);
		assertEquals("carol@acme.com", stats.get("Email"));
		assertEquals("2026-01-02T11:00:00Z", stats.get("FirstRespondedAt"));
		assertEquals("<div>Problem 1</div>", stats.get("Description"));

		List<Record> list = read(connection("TicketStats=true"), "Tickets", null, "Id", "ResolvedAt", "CompanyId");
		assertEquals(List.of("1", "2", "3", "4"), values(list, "Id"));
		assertEquals("2026-01-05T10:00:00Z", list.get(2).get("ResolvedAt"));
	}

	@Test
	void searchReadsTicketsAndCompaniesWithTheSearchClause() throws Exception {
		assertEquals(List.of("2", "1"), values(read("Tickets", compare("Status", EQUAL, 2)), "Id"));
		assertEquals(List.of("4", "3"), values(read("Tickets", new NotCondition(compare("CreatedAt", SMALLER, "2026-01-04"))), "Id"));
		assertEquals(List.of("3003", "3002"), values(read("Companies", compare("CreatedAt", BIGGER_EQUAL, "2026-01-03")), "Id"));
		// Selecting COUNT(*) gives a single row whose COUNT(*) column holds the number of matches,
		// here 2.
		assertEquals(List.of("2"), values(read("Tickets", compare("Status", EQUAL, 2), "COUNT(*)"), "COUNT(*)"));
		// A complex Id filter leaves the search with only its created_at terms: every ticket comes back.
		assertEquals(4, read("Tickets", compare("Id", IN, List.of(1, 2))).size());
	}

	@Test
	void searchMovesToAnOlderPartitionAfterTenPages() throws Exception {
		// Builds 33 days of 10 tickets each, all with status 2. Reading all 330 distinct ids means
		// the search went past ten pages into older creation dates.
		standInWith("tickets", ticketsOn(LocalDate.parse("2025-11-01"), 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
				10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10));
		HashSet<String> ids = new HashSet<String>(values(read("Tickets", compare("Status", EQUAL, 2)), "Id"));
		assertEquals(330, ids.size());
	}

	@Test
	void moreThan300ResultsOnOneDayFailUnlessIgnored() throws Exception {
		// Gives 5 tickets on 2026-02-01 and 320 on 2026-02-02, so the later day alone has more
		// than 300 matches.
		standInWith("tickets", ticketsOn(LocalDate.parse("2026-02-01"), 5, 320));
		assertTrue(error(connection(), "Tickets", compare("Status", EQUAL, 2)).startsWith("More than 300 results match with the provided filter, all having CreatedAt value of 2026-02-02."));

		// System.err is captured for the read with IgnoreSurplusResults=true, and it is put back
		// in the finally block even if the read throws.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		List<Record> rows;
		try {
			rows = read(connection("IgnoreSurplusResults=true"), "Tickets", compare("Status", EQUAL, 2), "Id", "CreatedAt");
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("Ignoring results excess of 300 with CreatedAt value = 2026-02-02"));
		// The 305 rows are 300 from the crowded day plus all 5 from the day before. The last five
		// are ids 5 down to 1, newest first.
		assertEquals(305, rows.size());
		assertEquals(List.of("5", "4", "3", "2", "1"), values(rows, "Id").subList(300, 305));
	}

	@Test
	void ticketsAsAListForSpamOrUpdatedSince() throws Exception {
		// Spam = true and an UpdatedAt bound each pick the ticket-list path.
		// FetchTicketsUpdatedSince alone limits a read that has no WHERE.
		assertEquals(List.of("5"), values(read("Tickets", compare("Spam", EQUAL, true)), "Id"));
		assertEquals(List.of("3", "4"), values(read(connection("TicketStats=true"), "Tickets", compare("UpdatedAt", BIGGER_EQUAL, "2026-01-05T00:00:00Z")), "Id"));
		assertEquals(List.of("4"), values(read(connection("TicketStats=true", "FetchTicketsUpdatedSince=2026-01-06"), "Tickets", null), "Id"));
	}

	@Test
	void conversationsAndCannedResponsesNeedTheirParentId() throws Exception {
		assertEquals(List.of("4001", "4002"), values(read("Conversations", compare("TicketId", EQUAL, 1)), "Id"));
		assertEquals(List.of("Thanks", "Closing"), values(read("CannedResponses", compare("FolderId", EQUAL, 5001)), "Title"));
		assertEquals(2, read("CannedResponsesFolder", null).size());
		assertEquals(2, read("TicketFields", null).size());
		// Without the parent id in the WHERE, the read fails with a message naming the mandatory
		// column.
		assertEquals("TicketId is a mandatory field to fetch results from Conversations table", error(connection(), "Conversations", null));
		assertEquals("FolderId is a mandatory field to fetch results from CannedResponses table", error(connection(), "CannedResponses", null));
	}

	@Test
	void customObjectsAndTheRecordsOfOne() throws Exception {
		assertEquals(List.of("Orders", "Devices"), values(read("CustomObjects", null), "Name"));
		assertEquals(List.of("Customer devices"), values(read("CustomObjects", compare("Id", EQUAL, 7002)), "Description"));

		// Sys_Data takes the custom object's Id as a message input rather than a WHERE condition.
		// With no columns named, each row carries the record's item field.
		List<Record> rows = new ArrayList<Record>();
		Hashtable<String, String> inputs = new Hashtable<String, String>();
		inputs.put("Id", "7001");
		new FreshdeskTableReader().execute(message(connection(), "Sys_Data", inputs, null, rows));
		assertEquals(List.of("Anvil", "Rocket"), values(rows, "item"));
	}

	@Test
	void ticketActivitiesComeFromTheExportFiles() throws Exception {
		// A CreatedAt equality reads the activities of the export files, one row per activity.
		// Each row has its Priority, Source and AgentId and a PerformedAt value.
		List<Record> rows = read("TicketActivities", compare("CreatedAt", EQUAL, "2026-01-15"));
		assertEquals(List.of("High", "Low"), values(rows, "Priority"));
		assertEquals(List.of("Email", "Phone"), values(rows, "Source"));
		assertEquals(List.of("101", "102"), values(rows, "AgentId"));
		assertNotNull(rows.get(0).get("PerformedAt"));
	}

	@Test
	void ticketPropertiesComeFromTheConfiguredUrl() throws Exception {
		// TicketPropertiesURL names the file that TicketPropertiesReader fetches. Without that
		// property the read fails with the message asserted below.
		List<Record> rows = read(connection("TicketPropertiesURL=https://demo.freshdesk.com/reports/scheduled_exports/ticket_properties.json"), "TicketProperties", null);
		assertEquals(List.of("1", "2", "4"), values(rows, "TicketId"));
		assertEquals("3", rows.get(2).get("AgentInteractions"));
		assertEquals("You must specify a TicketProperties URL to query the Ticket Properties table.", error(connection(), "TicketProperties", null));
	}

	@Test
	void aRowWhoseIdWasSeenInTheSameReadIsDropped() throws Exception {
		JSONArray agents = data.getJSONArray("agents");
		// The first agent is given twice. Its second copy is dropped because its id was already
		// seen in this read.
		standInWith("agents", new JSONArray().put(agents.get(0)).put(agents.get(0)).put(agents.get(1)));
		assertEquals(List.of("101", "102"), values(read("Agents", null), "Id"));
	}

	@Test
	void aSecondReadOnTheSameConnectionGetsTheSameRows() throws Exception {
		Connection connection = connection();
		List<String> first = values(read(connection, "Groups", null), "Id");
		assertEquals(List.of("201", "202"), first);
		// Both reads on one connection must give the same ids, so nothing left from the first read
		// may filter out rows of the second.
		assertEquals(first, values(read(connection, "Groups", null), "Id"));
	}

	@Test
	void lacksIdFilterTellsWhetherTheWhereNamesId() throws Exception {
		FreshdeskTableReader reader = new FreshdeskTableReader();
		List<Record> rows = new ArrayList<Record>();
		// An "id" in lower case, inside an AND under a NOT, still counts as an Id filter. The same
		// reader is initialized twice, and the second statement replaces the first.
		reader.initialize(message(connection(), "Tickets", null, new NotCondition(and(compare("Status", EQUAL, 2), compare("id", IN, List.of(1)))), rows));
		assertFalse(reader.lacksIdFilter());
		reader.initialize(message(connection(), "Tickets", null, compare("Status", EQUAL, 2), rows));
		assertTrue(reader.lacksIdFilter());
	}

	@Test
	void badDomainsUnknownTablesAndRefusedKeysAreErrors() throws Exception {
		// A Domain that is not a plain name fails with "Invalid Domain", and an unknown table
		// fails with its own message. A refused key fails with code 401 and a message about
		// logging in.
		assertTrue(error(connection("Domain=evil.example.com/x"), "Agents", null).startsWith("Invalid Domain"));
		assertEquals("The table Nothing does not exist.", error(connection(), "Nothing", null));
		DriverException refused = assertThrows(DriverException.class, () -> read(connection("APIKey=wrong"), "Agents", null));
		assertEquals("401", refused.getCode());
		assertEquals("You have to be logged in to perform this action.", refused.getMessage());
	}
}
