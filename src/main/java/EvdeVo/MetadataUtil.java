package EvdeVo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads table metadata from the catalog's schema text. The text is not strict XML (a '<' inside
 * an attribute value, attributes with no space between them), so elements and attributes are
 * read with lenient patterns.
 */
public class MetadataUtil {
	private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:#]+)\\s*=\\s*\"([^\"]*)\"");

	/**
	 * The schema of the table whose title matches in any case.
	 */
	public static String findSchema(FreshdeskSchemaCatalog catalog, String tableName) throws DriverException {
		for (String file : catalog.listSchemas()) {
			String schema = catalog.getSchema(file);
			ArrayList<Hashtable<String, String>> info = elements(schema, "rsb:info", ">", true);
			if (!info.isEmpty() && tableName.equalsIgnoreCase(info.get(0).get("title")))
				return schema;
		}
		throw new DriverException("", "The table " + tableName + " does not exist.");
	}

	/**
	 * The attributes of the table's rsb:info, their names in lower case when lowerCase is set.
	 */
	public static Hashtable<String, String> getTableInfo(Context context, String tableName, boolean lowerCase) throws DriverException {
		String schema = findSchema((FreshdeskSchemaCatalog) context.getObject("catalog"), tableName);
		return elements(schema, "rsb:info", ">", lowerCase).get(0);
	}

	/**
	 * The columns of a schema, one per attr element.
	 */
	public static ArrayList<ColumnInfo> getColumns(String schema) {
		ArrayList<ColumnInfo> columns = new ArrayList<ColumnInfo>();
		for (Hashtable<String, String> attributes : elements(schema, "attr", "/>", true))
			columns.add(new ColumnInfo(attributes));
		return columns;
	}

	/**
	 * The message's inputs that the schema declares with an input element ("*" takes any), their
	 * names in lower case when lowerCase is set.
	 */
	public static Hashtable<String, String> readParameters(Message message, String schema, boolean lowerCase) {
		ArrayList<String> declared = new ArrayList<String>();
		for (Hashtable<String, String> input : elements(schema, "input", "/>", true))
			declared.add(input.get("name").toLowerCase());
		Hashtable<String, String> parameters = new Hashtable<String, String>();
		if (message.getInputs() != null) {
			for (String name : message.getInputs().keySet()) {
				if (declared.contains("*") || declared.contains(name.toLowerCase()))
					parameters.put(lowerCase ? name.toLowerCase() : name, message.getInputs().get(name));
			}
		}
		return parameters;
	}

	/**
	 * The reference to the named column anywhere in the expression, or null.
	 */
	public static ColumnReference findColumn(Expression expression, String name) {
		ArrayList<Expression> parts = new ArrayList<Expression>();
		if (expression instanceof ColumnReference) {
			return name.equalsIgnoreCase(((ColumnReference) expression).getName()) ? (ColumnReference) expression : null;
		} else if (expression instanceof BinaryCondition) {
			parts.add(((BinaryCondition) expression).getLeft());
			parts.add(((BinaryCondition) expression).getRight());
		} else if (expression instanceof Comparison) {
			parts.add(((Comparison) expression).getLeft());
			parts.add(((Comparison) expression).getRight());
		} else if (expression instanceof NotCondition) {
			parts.add(((NotCondition) expression).getOperand());
		} else if (expression instanceof FunctionCondition) {
			parts.addAll(((FunctionCondition) expression).getArguments());
		} else if (expression instanceof SubqueryCondition) {
			parts.add(((SubqueryCondition) expression).getLeft());
		}
		for (Expression part : parts) {
			ColumnReference found = findColumn(part, name);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * The attributes of each element with the tag; end is the text that closes the element.
	 */
	private static ArrayList<Hashtable<String, String>> elements(String schema, String tag, String end, boolean lowerCase) {
		ArrayList<Hashtable<String, String>> result = new ArrayList<Hashtable<String, String>>();
		Matcher element = Pattern.compile("<" + tag + "\\s(.*?)" + end, Pattern.DOTALL).matcher(schema);
		while (element.find()) {
			Hashtable<String, String> attributes = new Hashtable<String, String>();
			Matcher attribute = ATTRIBUTE.matcher(element.group(1));
			while (attribute.find())
				attributes.put(lowerCase ? attribute.group(1).toLowerCase() : attribute.group(1), attribute.group(2));
			result.add(attributes);
		}
		return result;
	}
}
