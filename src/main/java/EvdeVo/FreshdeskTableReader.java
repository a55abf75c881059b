/*
 * Turns a SQL-style query on a help-desk table into REST endpoints and post-processes the returned
 * rows. execute installs a fresh SeenRecordTracker on the connection and runs a synchronous fetch.
 * buildRequest sets tableName, endpoint, dataPath and hasMorePages, which processRecord and
 * updatePaging then read, so it has to run before any record arrives. The paging cursor travels in
 * the context value rows@next as "partitionDate|page"; updatePaging writes it through the page
 * provider and buildRequest parses it back. Activity-export and ticket-properties rows are only
 * descriptors whose url goes to a sub-reader; every other row is counted, converted and, unless it
 * is a duplicate, emitted.
 */
package EvdeVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;

/**
 * Reads a Freshdesk table by building an API v2 URL per table and paging through the results.
 * Ticket searches are split into date partitions, and a tracker kept on the connection drops
 * records already seen in the same read.
 */
public class FreshdeskTableReader extends TableReaderBase implements RecordListener, RequestBuilder {
	/**
	 * Set by buildRequest when another page may follow, and cleared by updatePaging on the first
	 * record it sees, so the follow-up page is queued at most once per response.
	 */
	public boolean hasMorePages = false;

	/**
	 * Raised by updatePaging when a record's id is already in the tracker. processRecord then
	 * skips emitting that record and lowers the flag before the next one.
	 */
	private boolean duplicateFound = false;
	/**
	 * Set once a custom-object URL is built and stays set for the life of this reader; while it is
	 * set, updatePaging records no block start date.
	 */
	private boolean customObjectsFetched = false;
	/**
	 * Value of the "id" parameter. When it is non-empty, the request goes to that schema's records
	 * endpoint whatever the table name is.
	 */
	private String customObjectId = null;

	private String tableName = null;
	private boolean totalsEnabled = false;
	/**
	 * Parses performedat values in activity rows: day-month-year, then time and a numeric zone
	 * offset.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss Z");
	/**
	 * Kept across calls. buildRequest rewrites it only for tickets with TicketStats on, but
	 * appends whatever it holds.
	 */
	private String includeParams = "";

	/**
	 * Lower-case column names that, when selected, make buildIncludeParam ask for the stats,
	 * requester, company and description includes respectively.
	 */
	static final String[] dateFieldNames = { "closedat", "resolvedat", "firstrespondedat" };
	static final String[] requesterFieldNames = { "email", "requesterid", "mobile", "name", "phone" };
	static final String[] companyFieldNames = { "companyid" };
	static final String[] descriptionFieldNames = { "description", "descriptiontext" };

	@Override
	public void execute(Message message) throws DriverException {
		initialize(message);

		PropertyMap attributes = connection.getAttributes();
		// The tracker lives on the connection attributes so seen ids and the block's creation date
		// carry from page to page of one read. Each read starts with a new one.
		attributes.put("hashMap", new SeenRecordTracker());

		// Both the fetch controller and the inherited asynchronous flag are switched to
		// synchronous before fetch starts.
		fetchController.setSynchronous(true);
		asynchronous = false;

		fetch();
	}

	@Override
	public void initialize(Message message) throws DriverException {
		super.initialize(message);

		// Parameters are read against the schema; the "id" entry, if present, selects a custom
		// object schema.
		parameters = MetadataUtil.readParameters(message, schema, true);

		customObjectId = parameters.get("id");

		// The query gets the same parameters before buildRequest prepares it.
		query.setParameters(parameters);
	}

	/**
	 * Maps priority codes 1 to 4 to labels; for example "3" gives "High". Empty values and unknown
	 * codes such as "7" come back as given.
	 */
	private String priorityName(String value) {
		if (StringUtil.isEmpty(value)) {
			return value;
		}

		if (value.equalsIgnoreCase("1")) {
			return "Low";
		} else if (value.equalsIgnoreCase("2")) {
			return "Medium";
		} else if (value.equalsIgnoreCase("3")) {
			return "High";
		} else if (value.equalsIgnoreCase("4")) {
			return "Urgent";
		}

		return value;
	}

	/**
	 * Same scheme for association types: "2" becomes "Child", and anything outside 1 to 4 is kept.
	 */
	private String associationTypeName(String value) {
		if (StringUtil.isEmpty(value)) {
			return value;
		}

		if (value.equalsIgnoreCase("1")) {
			return "Parent";
		} else if (value.equalsIgnoreCase("2")) {
			return "Child";
		} else if (value.equalsIgnoreCase("3")) {
			return "Tracker";
		} else if (value.equalsIgnoreCase("4")) {
			return "Related";
		}

		return value;
	}

	/**
	 * Source codes 1 to 12 become channel names, for example "10" gives "Outbound email"; other
	 * values pass through.
	 */
	private String sourceName(String value) {
		if (StringUtil.isEmpty(value)) {
			return value;
		}

		if (value.equalsIgnoreCase("1")) {
			return "Email";
		} else if (value.equalsIgnoreCase("2")) {
			return "Portal";
		} else if (value.equalsIgnoreCase("3")) {
			return "Phone";
		} else if (value.equalsIgnoreCase("4")) {
			return "Forums";
		} else if (value.equalsIgnoreCase("5")) {
			return "Twitter";
		} else if (value.equalsIgnoreCase("6")) {
			return "Facebook";
		} else if (value.equalsIgnoreCase("7")) {
			return "Chat";
		} else if (value.equalsIgnoreCase("8")) {
			return "Mobihelp";
		} else if (value.equalsIgnoreCase("9")) {
			return "Feedback widget";
		} else if (value.equalsIgnoreCase("10")) {
			return "Outbound email";
		} else if (value.equalsIgnoreCase("11")) {
			return "E-commerce";
		} else if (value.equalsIgnoreCase("12")) {
			return "Bot";
		}

		return value;
	}

	/**
	 * Builds the include query from the selected columns. "*" requests all four parts; otherwise
	 * each matching column adds its part in the fixed order stats, company, requester,
	 * description. For example, columns email and closedat give "include=stats,requester," and the
	 * trailing comma is trimmed to "include=stats,requester". No match gives an empty string.
	 */
	private String buildIncludeParam(ItemList<String> fields) {
		String res = "";
		boolean dateFlag = false, includeAll = false;
		boolean requesterFlag = false, companyFlag = false, descFlag = false;
		// The else-if chain lets a column raise at most one flag, and "*" is matched exactly.
		for (String column : fields) {
			if (column.equals("*")) {
				includeAll = true;
			} else if (StringUtil.contains(dateFieldNames, column, true)) {
				dateFlag = true;
			} else if (StringUtil.contains(requesterFieldNames, column, true)) {
				requesterFlag = true;
			} else if (StringUtil.contains(companyFieldNames, column, true)) {
				companyFlag = true;
			} else if (StringUtil.contains(descriptionFieldNames, column, true)) {
				descFlag = true;
			}
		}

		if (includeAll || dateFlag || requesterFlag || companyFlag || descFlag) {
			res = "include=";
			if (includeAll) {
				res += "stats,company,requester,description";
			} else {
				if (dateFlag) {
					res += "stats,";
				}
				if (companyFlag) {
					res += "company,";
				}
				if (requesterFlag) {
					res += "requester,";
				}
				if (descFlag) {
					res += "description";
				}
			}
		}
		// Only description is appended without a comma, so any result lacking it ends in one here.
		if (res.endsWith(","))
			res = res.substring(0, res.length() - 1);

		return res;
	}

	/**
	 * Finishes one activity row: the raw priority and source codes captured by processRecord's
	 * path map become labels, performedat is reparsed, and the row is committed.
	 */
	@Override
	public void processActivity(Message message) throws DriverException {
		Record currentRecord = message.getRecord();

		String performedAt = null;
		try {
			// A missing or unparsable value is swallowed and leaves PerformedAt null. A parsed
			// value is stored in java.util.Date's toString form, not in the input pattern.
			performedAt = dateFormat.parse(currentRecord.get("performedat")).toString();
		} catch (Exception ex) {
		}

		message.getRecord().set("Priority", priorityName(currentRecord.get("origPriority")));
		message.getRecord().set("Source", sourceName(currentRecord.get("origSource")));
		message.getRecord().set("PerformedAt", performedAt);

		message.commit();
	}

	/**
	 * Dispatches on the tableName set by buildRequest, so it must not run before a request has
	 * been built.
	 */
	@Override
	public void processRecord(Record aRecord) throws DriverException {
		if (tableName.equalsIgnoreCase("ticket_activities")) {
			// For activity exports, each incoming record only describes an export; its url is read
			// by a separate reader that gets this object as its listener.
			requestParams.put("url", aRecord.get("url"));
			ArrayList<String> elementPaths = new ArrayList<String>();

			Hashtable<String, String> pathToColumn = new Hashtable<String, String>();

			// Maps element paths of the export to column names. Priority and source go to
			// origPriority and origSource so that processActivity can replace them with labels.
			pathToColumn.put("/activities_data/ticket_id", "ticketid");
			pathToColumn.put("/activities_data/performed_at", "performedat");
			pathToColumn.put("/activities_data/performer_id", "performerid");
			pathToColumn.put("/activities_data/performer_type", "performertype");
			pathToColumn.put("/activities_data/activity/requester_id", "requesterid");
			pathToColumn.put("/activities_data/activity/agent_id", "agentid");
			pathToColumn.put("/activities_data/activity/ticket_type", "tickettype");
			pathToColumn.put("/activities_data/activity/priority", "origPriority");
			pathToColumn.put("/activities_data/activity/source", "origSource");

			elementPaths.add("/activities_data/");
			elementPaths.add("/activities_data/activity");

			ActivityExportReader activityReader = new ActivityExportReader();
			activityReader.read(context, requestParams, this, elementPaths, pathToColumn);
		} else if (tableName.equalsIgnoreCase("ticketproperties")) {
			// Same pattern for ticket properties: the record's url is read by its own reader, and
			// nothing is emitted here.
			requestParams.put("url", aRecord.get("url"));

			TicketPropertiesReader propertiesReader = new TicketPropertiesReader();
			propertiesReader.read(context, requestParams);
		} else {
			// rowCount is what updatePaging compares against 30 at a block boundary.
			rowCount++;
			// The column layout is taken from the first record only.
			if (columns == null) {
				columns = aRecord.getColumns();
			}

			// changing the value of associationtype to text
			if (tableName.equalsIgnoreCase("tickets")) {
				// Codes become labels, for example "3" turns into "Tracker".
				aRecord.set("associationtype", associationTypeName(aRecord.get("associationtype")));
			}

			// To add a total row with the number of rows returned for search calls
			if (totalsEnabled) {
				aRecord.set(query.getCountColumnName(), aRecord.get("total"));
			}

			// Conversion runs before updatePaging, which reads id, createdat and renewaldate from
			// the converted record.
			convertRecord(aRecord);

			// Count queries skip paging and duplicate tracking, so duplicateFound stays false and
			// every total row is emitted.
			if (!totalsEnabled) {
				updatePaging(aRecord);
			}
			if (!duplicateFound) {
				emit(aRecord);
			}
			// Reset after every record so that one duplicate does not suppress the next record.
			duplicateFound = false;
		}
	}

	/**
	 * Called per record of a non-count query. It trims renewaldate, tracks ids to flag repeats,
	 * and advances the paging cursor, switching to a new created-at partition when a block of ten
	 * search pages fills up.
	 */
	@Override
	public void updatePaging(Record aRecord) throws DriverException {
		PropertyMap attributes = connection.getAttributes();
		// Installed by execute, so one tracker serves every page of one read.
		SeenRecordTracker tracker = (SeenRecordTracker) attributes.get("hashMap");
		HashSet<String> seenIds = tracker.getSeenIds();
		String renewalDate = aRecord.get("renewaldate");

		// Keeps only the part before 'T', so "<day>T<time>" becomes "<day>".
		if (!StringUtil.isEmpty(renewalDate))
			aRecord.set("renewaldate", StringUtil.split(renewalDate, 'T')[0]);

		// Checked before adding, so the first sighting is emitted and later ones are dropped.
		if (seenIds != null && seenIds.contains(aRecord.get("id"))) {
			duplicateFound = true;
		}

		tracker.add(aRecord.get("id"));

		// Remember the creation date at the start of each block of ten pages
		if (Integer.parseInt(currentPage) % 10 == 0 && !tracker.hasCreatedAt() && !customObjectsFetched) {
			// Page counts 0, 10, 20 and so on start a block. When the tracker holds no date yet,
			// the record's creation day is stored as the block start, except during custom object
			// reads.
			tracker.setCreatedAt(DateValue.parse(aRecord.get("createdat")).startOfDay().format("yyyy-MM-dd"));
		}
		// The cursor has the form "partitionDate|page", and only the date part is reused below.
		String nextPartitionInfo = context.getString("rows@next");

		if (hasMorePages) {
			String createdAt = "";
			if (!StringUtil.isEmpty(nextPartitionInfo) && nextPartitionInfo.contains("|")) {
				createdAt = StringUtil.splitOn(nextPartitionInfo, "|")[0];
			}

			// Queues the same partition with the page count plus one, so "D|3" follows page 2.
			// When the next count would end a block (page 9, 19 and so on), the block check below
			// decides instead. A count of zero or less always queues.
			if ((Integer.parseInt(currentPage) + 1) % 10 != 0 || Integer.parseInt(currentPage) <= 0) {
				((PageProvider) context.getObject("pageprovider")).setNextPage(createdAt + "|" + StringUtil.intToString(Integer.parseInt(currentPage) + 1));
			}

			// Cleared so that later records of the same response do not queue the page again.
			hasMorePages = false;
		}
		// Due to Pagination limitations for Tickets API in FreshDesk
		if ((Integer.parseInt(currentPage) + 1) % 10 == 0 && rowCount == 30 && Integer.parseInt(currentPage) > 0) {
			// Get the created at from the latest record
			String dateStr = DateValue.parse(aRecord.get("createdat")).startOfDay().format("yyyy-MM-dd");

			// Reached on the tenth search page of a block (count 9, 19 and so on) once 30 rows are
			// counted. If the newest record's day equals the day stored at the block start, the
			// read fails unless IgnoreSurplusResults is true.
			boolean throwException = false;

			// If the previous created at is equal to latest created at
			if (tracker.getCreatedAt().equals(dateStr)) {
				// By default, the value is set to false
				boolean ignoreFlag = StringUtil.toBoolean(connection.getProperty("IgnoreSurplusResults"), false);

				// If the property is set as false, throwing exception
				if (!ignoreFlag) {
					throwException = true;
				} else {
					connection.log("Ignoring results excess of 300 with CreatedAt value = " + dateStr
					    + " .Since this is a FreshDesk API limitation.", 3, "EXEC", "Page  ");
					// With IgnoreSurplusResults, the next partition's upper bound becomes the day
					// before the newest record's day instead of that day itself.
					DateValue newDate = DateValue.parse(aRecord.get("createdat"));
					newDate.addDays(-1);
					dateStr = newDate.format("yyyy-MM-dd");
				}
			}
			if (throwException) {
				throw new DriverException("", "More than 300 results match with the provided filter"
				    + (", all having CreatedAt value of " + dateStr)
				    + ". Due to FreshDesk API limitations, more results cannot be retrieved for the same CreatedAt value. Change filter condition(s) or set 'IgnoreSurplusResults' connection property to True.");
			}

			// A new partition starts here: seen ids and the stored block date are reset. The
			// cursor becomes "day|page+1", so page 9 with newest day D gives "D|10", which
			// buildRequest turns into search page 1 bounded below D.
			tracker.clear();
			tracker.setCreatedAt("");
			((PageProvider) context.getObject("pageprovider")).setNextPage(StringUtil.escape(dateStr + "|" + (Integer.parseInt(currentPage) + 1)));
		}
	}

	/**
	 * Derives the endpoint from the prepared query and connection properties. Folders and ticket
	 * fields use a plain path; other tables try activity export, a configured properties URL,
	 * custom objects, canned responses, id lookup, conversations and list endpoints, and fall back
	 * to a created_at-partitioned search.
	 */
	@Override
	public void buildRequest() throws DriverException {
		StringBuilder whereClauseContents = new StringBuilder();
		StringBuilder requestURL = new StringBuilder();
		String nextPartitionInfo = context.getString("rows@next");
		String nextPartitionValue = "";
		// A cursor like "D|10" yields partition date D and page count "10"; without a cursor,
		// currentPage keeps its previous value.
		if (!StringUtil.isEmpty(nextPartitionInfo) && nextPartitionInfo.contains("|")) {
			nextPartitionValue = StringUtil.split(nextPartitionInfo, '|')[0];
			currentPage = StringUtil.split(nextPartitionInfo, '|')[1];
		}
		// Page number for list endpoints is the count plus one, or 1 when there is no count; "10"
		// asks for page 11.
		int pageReq = StringUtil.isEmpty(currentPage) ? 1 : Integer.parseInt(currentPage) + 1;

		try {
			// Must run first, because the table name, count flag, filters and searchClause used
			// below all come from the prepared query.
			query.prepare();

			tableName = query.getTableName().toLowerCase();
			totalsEnabled = query.isCountQuery();

			// API path names for tables whose SQL names differ. tableName is already lower-cased,
			// which still matches the mixed-case literals because equalsIgnoreCase is used.
			if (tableName.equalsIgnoreCase("timeentries")) {
				tableName = "time_entries";
			}
			if (tableName.equalsIgnoreCase("businesshours")) {
				tableName = "business_hours";
			}
			if (tableName.equalsIgnoreCase("slapolicies")) {
				tableName = "sla_policies";
			}
			if (tableName.equalsIgnoreCase("mailboxes")) {
				tableName = "email/mailboxes";
			}
			if (tableName.equalsIgnoreCase("TicketFields")) {
				tableName = "ticket_fields";
			}
			if (tableName.equalsIgnoreCase("CannedResponsesFolder")) {
				tableName = "canned_response_folders";
			}
			if (tableName.equalsIgnoreCase("CustomObjects")) {
				tableName = "custom_objects";
			}
			if (tableName.equalsIgnoreCase("TicketActivities")) {
				tableName = "ticket_activities";
			}

			String domain = connection.getProperty("Domain");
			// TicketStats and FetchTicketsUpdatedSince fall back to off and empty when unset.
			boolean ticketStats = StringUtil.toBoolean(connection.getProperty("TicketStats"), false);
			String fetchTicketsUpdatedSince = StringUtil.defaultIfNull(connection.getProperty("FetchTicketsUpdatedSince"), "");
			String ticketsPropertyUrl = StringUtil.defaultIfNull(connection.getProperty("TicketPropertiesURL"), "");
			boolean urlFound = false;
			DomainValidator.validate(domain);

			Hashtable<String, FilterValue> combinedFilters = query.getFilters();
			// The spam filter counts only when its value is exactly "true"; the list branch then
			// asks for filter=spam instead of per_page.
			boolean spamFlag = combinedFilters.get("spam") != null && combinedFilters.get("spam").getValue().equals("true");

			requestURL.append("https://").append(domain).append(".freshdesk.com/api/v2/");

			// Canned response folders and ticket fields skip every branch below and take the plain
			// path at the end.
			if (!tableName.equalsIgnoreCase("canned_response_folders") && !tableName.equalsIgnoreCase("ticket_fields")) {
				if (tableName.equalsIgnoreCase("ticket_activities")) {
					// Activity export passes an optional createdat filter through unchanged as
					// created_at.
					requestURL.append("export/").append(tableName);
					if (combinedFilters.containsKey("createdat")) {
						requestURL.append("?created_at=").append(combinedFilters.get("createdat").getValue());
					}
					urlFound = true;
					dataPath = "/export";
				}
				// Read Ticket Properties Table from Provided URL
				else if (tableName.equalsIgnoreCase("ticketproperties")) {
					if (StringUtil.isEmpty(ticketsPropertyUrl)) {
						throw new DriverException("","You must specify a TicketProperties URL to query the Ticket Properties table.");
					}
					// Drops the API prefix built above so the configured URL is used as is.
					requestURL.setLength(0);
					requestURL.append(ticketsPropertyUrl);
					urlFound = true;
					dataPath = "/export";
				}
				// Setting data path for custom_object
				else if (tableName.equalsIgnoreCase("custom_objects") || !StringUtil.isEmpty(customObjectId)) {
					// Three forms: a schema's records when the id parameter is set (100 per page,
					// rows under /records/data), one schema when an id filter is given, or the
					// schema list.
					requestURL.append("custom_objects/schemas");
					if (!StringUtil.isEmpty(customObjectId)) {
						requestURL.append("/").append(customObjectId).append("/records?page_size=100");
						dataPath = "/records/data";
					} else if (combinedFilters.containsKey("id")) {
						requestURL.append("/").append(combinedFilters.get("id").getValue());
					} else {
						dataPath = "/schemas/";
					}
					urlFound = true;
					customObjectsFetched = true;
				}
				// Use Canned Responses with folder id as a mandatory field
				else if (tableName.equalsIgnoreCase("CannedResponses")) {
					// folderid is required, and paging stays on for every page.
					if (!combinedFilters.containsKey("folderid")) {
						throw new DriverException("", "FolderId is a mandatory field to fetch results from CannedResponses table");
					}
					requestURL.append("canned_response_folders/").append(combinedFilters.get("folderid").getValue())
					    .append("/responses");
					requestURL.append("?page=").append(pageReq);
					hasMorePages = true;
					urlFound = true;
				} else if (combinedFilters.containsKey("id")) {
					// A simple id filter becomes a direct lookup. With complexIdFilter the search
					// clause is emptied and urlFound stays false, so the request drops through to
					// the search further down.
					if (!query.complexIdFilter) {
						requestURL.append(tableName).append("/");
						// Archived tickets use an archived/ path; time_entries get the bare table
						// path without the id.
						if (tableName.equalsIgnoreCase("tickets") && combinedFilters.containsKey("archived")
								&& StringUtil.toBoolean(combinedFilters.get("archived").getValue(), false)) {
							requestURL.append("archived/").append(combinedFilters.get("id").getValue());
						} else if (!tableName.equalsIgnoreCase("time_entries")) {
							requestURL.append(combinedFilters.get("id").getValue());
						}

						if (tableName.equalsIgnoreCase("tickets") && ticketStats) {
							includeParams = buildIncludeParam(statement.getSelect().getColumnNames());
						}

						if (!StringUtil.isEmpty(includeParams)) {
							requestURL.append("?" + includeParams);
						}

						requestParams.put("idrequest", "true");
						urlFound = true;
					} else {
						query.searchClause.setLength(0);
					}
				}
				// Use Conversations table with ticket ID as a mandatory field
				else if (tableName.equalsIgnoreCase("conversations")) {
					// ticketid is required, and paging continues while the requested page is below
					// 297.
					if (!combinedFilters.containsKey("ticketid")) {
						throw new DriverException("", "TicketId is a mandatory field to fetch results from Conversations table");
					}
					requestURL.append("tickets/").append(combinedFilters.get("ticketid").getValue()).append("/conversations");
					requestURL.append("?page=").append(pageReq);
					hasMorePages = (pageReq < 297);
					urlFound = true;
				} else if ((ticketStats && tableName.equalsIgnoreCase("tickets")) || spamFlag
				    || tableName.equalsIgnoreCase("agents") || tableName.equalsIgnoreCase("groups")
				    || tableName.equalsIgnoreCase("roles") || tableName.equalsIgnoreCase("time_entries")
				    || tableName.equalsIgnoreCase("email/mailboxes") || tableName.equalsIgnoreCase("business_hours")
				    || tableName.equalsIgnoreCase("sla_policies") || tableName.equalsIgnoreCase("products")
				    || tableName.equalsIgnoreCase("skills") || tableName.equalsIgnoreCase("surveys")
				    || tableName.equalsIgnoreCase("contacts")) {
					// List endpoints serve the named tables, tickets only when TicketStats is on,
					// and any table not matched above when the spam filter is true. Each filter
					// becomes a query parameter ending in '&'.
					requestURL.append(tableName).append("?");

					// Checking for filterCondition supported by TimeEntries
					if (tableName.equalsIgnoreCase("time_entries") && combinedFilters.size() > 0) {

						if (combinedFilters.containsKey("billable")) {
							requestURL.append("billable=").append(combinedFilters.get("billable").getValue()).append("&");
						}
						if (combinedFilters.containsKey("agentid")) {
							requestURL.append("agent_id=").append(combinedFilters.get("agentid").getValue()).append("&");
						}
						if (combinedFilters.containsKey("executedat")) {
							// executedat maps to executed_after, formatted as an ISO date-time
							// with zone offset.
							requestURL.append("executed_after=").append(DateValue.parse(combinedFilters.get("executedat").getValue()).format("yyyy-MM-dd'T'HH:mm:ssZ")).append("&");
						}
					}

					// Checking for filterCondition supported by Contacts
					if (tableName.equalsIgnoreCase("contacts") && combinedFilters.size() > 0) {
						if (combinedFilters.containsKey("companyid")) {
							requestParams.put("companyidrequest", "true");
							requestURL.append("company_id=").append(StringUtil.urlEncode(combinedFilters.get("companyid").getValue())).append("&");
						}
						if (combinedFilters.containsKey("active")) {
							// An active value of true maps to state=verified, and anything else to
							// unverified.
							if (StringUtil.equalsIgnoreCase(combinedFilters.get("active").getValue(), "true")) {
								requestURL.append("state=").append(StringUtil.urlEncode("verified")).append("&");
							} else {
								requestURL.append("state=").append(StringUtil.urlEncode("unverified")).append("&");
							}
						}
						if (combinedFilters.containsKey("email")) {
							requestURL.append("email=").append(StringUtil.urlEncode(combinedFilters.get("email").getValue())).append("&");
						}
						if (combinedFilters.containsKey("mobile")) {
							requestURL.append("mobile=").append(StringUtil.urlEncode(combinedFilters.get("mobile").getValue())).append("&");
						}
						if (combinedFilters.containsKey("phone")) {
							requestURL.append("phone=").append(StringUtil.urlEncode(combinedFilters.get("phone").getValue())).append("&");
						}
						if (combinedFilters.containsKey("state")) {
							requestURL.append("state=").append(StringUtil.urlEncode(combinedFilters.get("state").getValue())).append("&");
						}
						if (combinedFilters.containsKey("updatedat")) {
							requestURL.append("_updated_since=").append(DateValue.parse(combinedFilters.get("updatedat").getValue()).format("yyyy-MM-dd'T'HH:mm:ssZ")).append("&");
						}
					}

					// Checking for filterCondition supported by Tickets
					if (tableName.equalsIgnoreCase("tickets")) {
						// An updatedat filter wins over the FetchTicketsUpdatedSince property.
						if (combinedFilters.size() > 0 && combinedFilters.containsKey("updatedat")) {
							requestURL.append("updated_since=").append(DateValue.parse(combinedFilters.get("updatedat").getValue()).format("yyyy-MM-dd'T'HH:mm:ssZ")).append("&");
						} else if (!StringUtil.isEmpty(fetchTicketsUpdatedSince)) {
							requestURL.append("updated_since=").append(DateValue.parse(fetchTicketsUpdatedSince).format("yyyy-MM-dd'T'HH:mm:ssZ")).append("&");
						}
					}

					// Query parameters

					requestURL.append(spamFlag ? "filter=spam" : "per_page=100").append("&").append("page=").append(pageReq);

					// Stats includes are built for tickets only, from the columns of the SELECT
					// list.
					if (ticketStats && tableName.equalsIgnoreCase("tickets")) {
						includeParams = buildIncludeParam(statement.getSelect().getColumnNames());
					}

					if (!StringUtil.isEmpty(includeParams)) {
						requestURL.append("&" + includeParams);
					}

					// Tickets stop paging before page 297; other tables always continue
					hasMorePages = (pageReq < 297 || !tableName.equals("tickets"));
					urlFound = true;
				}
			}
			// For CannedResponseFolder and TicketFields Table
			else {
				// Plain path, with the id appended when an id filter exists.
				requestURL.append(tableName).append("/");
				if (combinedFilters.containsKey("id")) {
					requestURL.append(combinedFilters.get("id").getValue());
				}
				urlFound = true;
			}

			if (!urlFound) {
				// Only tables whose metadata allows filtering get a search URL.
				if (MetadataUtil.getTableInfo(context, tableName, false).get("other:allowsfiltering").equals("true")) {
					// filter supported for the table

					int afterPage = StringUtil.isEmpty(currentPage) ? 1 : (Integer.parseInt(currentPage) % 10 + 1); // to get nextSource page value
					// created_at condition for filtered calls
					whereClauseContents.append("\"").append("created_at").append(":>")
					    .append("'").append("1970-01-01").append("'");

					// The query's own search clause is ANDed after a fixed created_at lower bound.
					if (!StringUtil.isEmpty(query.searchClause.toString())) {
						whereClauseContents.append(" AND ").append(query.searchClause);
					}
					// The partition date from the cursor bounds created_at from above; cursor
					// "D|10" adds created_at before D.
					if (!StringUtil.isEmpty(nextPartitionValue)) {
						whereClauseContents.append(" AND created_at:<").append("'")
						    .append(DateValue.parse(nextPartitionValue).format("yyyy-MM-dd")).append("'");
					}
					// The whole expression is one quoted string, such as "created_at:>'<lower>'
					// AND <clause> AND created_at:<'D'", before encoding.
					whereClauseContents.append("\"");

					// The search page is the count modulo 10 plus one, so it stays within 1 to 10
					// per partition. Count 9 requests page 10, and hasMorePages then turns false.
					requestURL.append("search/").append(tableName).append("?")
					    .append("query=").append(StringUtil.encodeQuery(whereClauseContents.toString(), true));
					// Path to append the searched page
					requestURL.append("&page=").append(afterPage);

					// Pagination for search calls
					hasMorePages = afterPage < 10;
					// Search rows sit under results, while count queries read from the root, where
					// processRecord picks up total.
					dataPath = "/results/";

					if (totalsEnabled) {
						dataPath = "/";
					}
				}
			}

			endpoint = requestURL.toString();
		} catch (DriverException e) {
			throw e;
		}
	}

	/**
	 * True when the WHERE condition names no Id column.
	 */
	@Override
	public boolean lacksIdFilter() {
		return (MetadataUtil.findColumn(statement.getWhere().getCondition(), "Id") == null);
	}
}
