package EvdeVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one table page by page: a subclass builds each page's request and queues the next page
 * through the page provider; every item of an answer becomes a Record.
 */
public abstract class TableReaderBase implements RecordListener, RequestBuilder, PageProvider, FetchController {
	protected Connection connection;
	protected Statement statement;
	protected FreshdeskQuery query;
	protected Context context;
	protected String schema;
	protected Hashtable<String, String> parameters = new Hashtable<String, String>();
	protected Hashtable<String, String> requestParams = new Hashtable<String, String>();
	/**
	 * The page last read, "0" before the first one.
	 */
	protected String currentPage = "0";
	/**
	 * The rows of the page being read.
	 */
	protected int rowCount = 0;
	protected ArrayList<ColumnInfo> columns = null;
	protected String endpoint;
	/**
	 * Where the items are in an answer: "/" is the answer itself, "/results/" its "results".
	 */
	protected String dataPath = "/";
	protected boolean asynchronous = false;
	protected FetchController fetchController = this;

	private Message message;
	private ArrayList<ColumnInfo> tableColumns;
	private String nextPage;

	public abstract void execute(Message message) throws DriverException;

	/**
	 * Takes the connection and the statement of the message and finds the table's schema.
	 */
	public void initialize(Message message) throws DriverException {
		this.message = message;
		connection = message.getConnection();
		statement = message.getStatement();
		context = new Context();
		try {
			context.put("catalog", FreshdeskSchemaCatalog.defaultCatalog());
		} catch (CoreException ex) {
			throw new DriverException("", StringUtil.errorMessage(ex));
		}
		schema = MetadataUtil.findSchema((FreshdeskSchemaCatalog) context.getObject("catalog"), statement.getTable().getName());
		tableColumns = MetadataUtil.getColumns(schema);
		query = new FreshdeskQuery(statement, tableColumns);
		context.put("pageprovider", this);
		context.put("connection", connection);
		context.put("reader", this);
		context.put("columns", tableColumns);
	}

	@Override
	public void setNextPage(String token) {
		nextPage = token;
	}

	@Override
	public void setSynchronous(boolean synchronous) {
		asynchronous = !synchronous;
	}

	/**
	 * Reads page after page while a next page is queued; asynchronously, on a thread of its own.
	 */
	public void fetch() throws DriverException {
		if (asynchronous) {
			new Thread(() -> {
				try {
					readPages();
				} catch (DriverException ex) {
					connection.log(ex.getMessage(), 1, "EXEC", "Fetch ");
				}
			}).start();
		} else {
			readPages();
		}
	}

	private void readPages() throws DriverException {
		nextPage = "";
		while (nextPage != null) {
			context.put("rows@next", nextPage);
			nextPage = null;
			rowCount = 0;
			buildRequest();
			for (Object item : itemsAt(connection.get(endpoint), dataPath)) {
				if (item instanceof JSONObject)
					processRecord(toRecord((JSONObject) item));
			}
		}
	}

	/**
	 * The items at a path such as "/results/": each name walks down into an object, and a list,
	 * met on the way or at the end, gives its elements.
	 */
	static ArrayList<Object> itemsAt(Object answer, String path) {
		ArrayList<Object> items = new ArrayList<Object>();
		collect(answer, StringUtil.split(path, '/'), 0, items);
		return items;
	}

	private static void collect(Object node, String[] names, int index, ArrayList<Object> items) {
		while (index < names.length && names[index].isEmpty())
			index++;
		if (node instanceof JSONArray) {
			for (Object element : (JSONArray) node)
				collect(element, names, index, items);
		} else if (index == names.length) {
			items.add(node);
		} else if (node instanceof JSONObject && ((JSONObject) node).has(names[index])) {
			collect(((JSONObject) node).get(names[index]), names, index + 1, items);
		}
	}

	/**
	 * A JSON value as record text: null for null, JSON text for arrays and objects.
	 */
	static String text(Object value) {
		return value == null || value == JSONObject.NULL ? null : value.toString();
	}

	/**
	 * Each column of the table from its internal name (a dotted name reaches into nested
	 * objects); a top-level field that no column maps keeps its own name.
	 */
	private Record toRecord(JSONObject item) {
		Record record = new Record();
		record.setInfo(tableColumns);
		record.setOwner(this);
		HashSet<String> mapped = new HashSet<String>();
		for (ColumnInfo column : tableColumns) {
			String internalName = column.getAttribute("other:internalName");
			if (internalName == null)
				continue;
			mapped.add(internalName);
			Object value = item;
			for (String part : StringUtil.split(internalName, '.'))
				value = value instanceof JSONObject ? ((JSONObject) value).opt(part) : null;
			if (value != null)
				record.set(column.getName(), text(value));
		}
		for (String key : item.keySet()) {
			if (!mapped.contains(key))
				record.set(key, text(item.get(key)));
		}
		return record;
	}

	/**
	 * Puts each value in the form of its column's xs:type: datetime as yyyy-MM-ddTHH:mm:ssZ in
	 * UTC, date as yyyy-MM-dd, whole numbers without a fraction, booleans as true or false.
	 */
	public void convertRecord(Record record) throws DriverException {
		for (ColumnInfo column : columns != null ? columns : record.getColumns()) {
			String value = record.get(column.getName());
			String type = column.getDataType().toLowerCase();
			if (StringUtil.isEmpty(value))
				continue;
			if (type.equals("datetime"))
				value = DateValue.parse(value).format("yyyy-MM-dd'T'HH:mm:ss'Z'");
			else if (type.equals("date"))
				value = DateValue.parse(value).format("yyyy-MM-dd");
			else if (type.matches("int|integer|bigint"))
				value = new BigDecimal(value).toBigInteger().toString();
			else if (type.equals("boolean"))
				value = String.valueOf(StringUtil.toBoolean(value, false));
			record.set(column.getName(), value);
		}
	}

	/**
	 * Hands the row to the caller's output with the columns that the statement selects; "*"
	 * selects the table's columns, or the record's own names for a table without columns.
	 */
	public void emit(Record record) {
		ArrayList<String> names = statement.getSelect().getColumnNames();
		if (names.contains("*")) {
			names = new ArrayList<String>();
			for (ColumnInfo column : tableColumns)
				names.add(column.getName());
			if (names.isEmpty())
				names = record.getNames();
		}
		Record row = new Record();
		for (String name : names)
			row.set(name, record.get(name));
		message.getOutput().accept(row);
	}
}
