// A stand-in for the Freshdesk API v2, for tests and the README's example: not Freshdesk itself.
// It serves HTTPS on 127.0.0.1:443 with the keystore stubs/freshdesk.p12 (a certificate for
// *.freshdesk.com) and computes every answer from the request and a JSON data file, such as
// stubs/data.json. Only the endpoints that the reader calls are served.
// Start: mvn -q test-compile exec:java -Dexec.mainClass=freshdesk.FreshdeskStub -Dexec.classpathScope=test -Dexec.args=stubs/data.json
package freshdesk;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class FreshdeskStub {
	private static FreshdeskStub running;
	private volatile JSONObject data;

	public static void main(String[] args) throws Exception {
		start(new JSONObject(Files.readString(Paths.get(args.length > 0 ? args[0] : "stubs/data.json"))));
		System.out.println("Freshdesk stand-in on https://127.0.0.1:443");
	}

	/**
	 * Starts the stand-in once in this JVM with the given data; later calls only swap the data.
	 */
	public static synchronized FreshdeskStub start(JSONObject data) throws Exception {
		if (running == null) {
			running = new FreshdeskStub();
			char[] password = "changeit".toCharArray();
			KeyStore keys = KeyStore.getInstance("PKCS12");
			try (FileInputStream in = new FileInputStream("stubs/freshdesk.p12")) {
				keys.load(in, password);
			}
			KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			factory.init(keys, password);
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(factory.getKeyManagers(), null, null);
			HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			server.setHttpsConfigurator(new HttpsConfigurator(ssl));
			server.createContext("/", running::handle);
			server.start();
		}
		running.data = data;
		return running;
	}

	private void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		Object answer;
		try {
			String expected = "Basic " + Base64.getEncoder().encodeToString((data.getString("apiKey") + ":X").getBytes(StandardCharsets.UTF_8));
			if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
				status = 401;
				answer = error("invalid_credentials", "You have to be logged in to perform this action.");
			} else {
				answer = route(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()), "https://" + exchange.getRequestHeaders().getFirst("Host"));
				if (answer == null) {
					status = 404;
					answer = error("not_found", "The requested resource was not found.");
				}
			}
		} catch (IllegalArgumentException ex) {
			status = 400;
			answer = new JSONObject().put("description", "Validation failed").put("errors", new JSONArray().put(new JSONObject().put("message", ex.getMessage())));
		}
		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		// Only Content-Type is set here, while Freshdesk also sends rate-limit headers and a link
		// header when a list has a further page, so paging against this server can rest only on
		// the number of items returned.
		exchange.sendResponseHeaders(status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static JSONObject error(String code, String message) {
		return new JSONObject().put("code", code).put("message", message);
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> params = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				String[] parts = pair.split("=", 2);
				params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
			}
		}
		return params;
	}

	private Object route(String path, Map<String, String> params, String host) {
		if (path.startsWith("/exports/ticket_activities/"))
			return new JSONObject().put("activities_data", select(data.getJSONArray("ticket_activities"), a -> path.endsWith("/" + activityDay(a) + ".json")));
		if (path.startsWith("/exports/ticket_properties/"))
			return data.getJSONArray("ticket_properties").optJSONArray(Integer.parseInt(path.replaceAll("\\D", "")));
		if (path.equals("/reports/scheduled_exports/ticket_properties.json")) {
			JSONArray files = new JSONArray();
			for (int i = 0; i < data.getJSONArray("ticket_properties").length(); i++)
				files.put(new JSONObject().put("url", host + "/exports/ticket_properties/" + i + ".json"));
			return new JSONObject().put("export", files);
		}
		if (!path.startsWith("/api/v2/"))
			return null;
		String[] parts = path.substring("/api/v2/".length()).split("/");
		String resource = parts[0].equals("email") ? "mailboxes" : parts[0];
		String id = parts.length > (parts[0].equals("email") ? 2 : 1) ? parts[parts.length - 1] : null;
		int page = Integer.parseInt(params.getOrDefault("page", "1"));
		int perPage = Math.min(100, Integer.parseInt(params.getOrDefault("per_page", "30")));

		if (resource.equals("search")) {
			if (page < 1 || page > 10)
				throw new IllegalArgumentException("page: It should be between 1 and 10");
			SearchQuery search = new SearchQuery(params.get("query").replace("\"", ""));
			List<JSONObject> found = select(data.getJSONArray(parts[1]), item -> search.matches(item) && !item.optBoolean("spam") && !item.optBoolean("deleted"));
			found.sort(Comparator.comparing((JSONObject o) -> o.getString("created_at")).reversed());
			JSONArray results = new JSONArray();
			for (JSONObject item : pageOf(found, page, 30))
				results.put(without(item, "stats", "description", "description_text"));
			return new JSONObject().put("results", results).put("total", found.size());
		}
		if (resource.equals("export")) {
			JSONArray files = new JSONArray();
			for (Object activity : data.getJSONArray("ticket_activities")) {
				String day = activityDay((JSONObject) activity);
				String url = host + "/exports/ticket_activities/" + day + ".json";
				if (params.getOrDefault("created_at", day).equals(day) && !files.toString().contains(url))
					files.put(new JSONObject().put("created_at", day).put("url", url));
			}
			return new JSONObject().put("export", files);
		}
		if (resource.equals("custom_objects")) {
			JSONObject schema = parts.length > 2 ? find(data.getJSONArray("custom_objects"), parts[2]) : null;
			if (parts.length == 4 && schema != null)
				return new JSONObject().put("records", new JSONArray(pageOf(select(schema.getJSONArray("records"), r -> true), 1, Integer.parseInt(params.getOrDefault("page_size", "20")))));
			if (parts.length > 2)
				return schema == null ? null : without(schema, "records");
			JSONArray schemas = new JSONArray();
			for (Object each : data.getJSONArray("custom_objects"))
				schemas.put(without((JSONObject) each, "records"));
			return new JSONObject().put("schemas", schemas);
		}
		if (resource.equals("tickets") && parts.length == 3 && parts[2].equals("conversations"))
			return new JSONArray(pageOf(select(data.getJSONArray("conversations"), c -> c.get("ticket_id").toString().equals(parts[1])), page, perPage));
		if (resource.equals("canned_response_folders") && parts.length == 3)
			return new JSONArray(pageOf(select(data.getJSONArray("canned_responses"), c -> c.get("folder_id").toString().equals(parts[1])), page, perPage));
		if (resource.equals("tickets") && parts.length == 3 && parts[1].equals("archived"))
			return find(data.getJSONArray("archived_tickets"), id);
		if (!data.has(resource))
			return null;
		if (id != null)
			return resource.equals("tickets") ? ticket(find(data.getJSONArray(resource), id), params, true) : find(data.getJSONArray(resource), id);

		List<JSONObject> found = select(data.getJSONArray(resource), item -> listed(resource, item, params));
		JSONArray list = new JSONArray();
		for (JSONObject item : pageOf(found, page, perPage))
			list.put(resource.equals("tickets") ? ticket(item, params, false) : item);
		return list;
	}

	/**
	 * The list filters of each resource: the parameters that the reader sends.
	 */
	private static boolean listed(String resource, JSONObject item, Map<String, String> params) {
		String[][] equalFilters = { { "company_id", "company_id" }, { "email", "email" }, { "mobile", "mobile" }, { "phone", "phone" }, { "billable", "billable" }, { "agent_id", "agent_id" } };
		for (String[] filter : equalFilters) {
			if (params.containsKey(filter[0]) && !String.valueOf(item.opt(filter[1])).equalsIgnoreCase(params.get(filter[0])))
				return false;
		}
		if (params.containsKey("state") && !(params.get("state").equals("verified") == item.optBoolean("active")))
			return false;
		if (params.containsKey("_updated_since") && item.getString("updated_at").compareTo(params.get("_updated_since").substring(0, 19)) < 0)
			return false;
		if (params.containsKey("executed_after") && item.getString("executed_at").compareTo(params.get("executed_after").substring(0, 19)) < 0)
			return false;
		if (resource.equals("tickets")) {
			if (params.containsKey("updated_since") && item.getString("updated_at").compareTo(params.get("updated_since").substring(0, 19)) < 0)
				return false;
			// Only filter=spam is served: any other filter value, deleted included, gives the
			// tickets that are neither spam nor deleted, while Freshdesk answers filter=deleted
			// with the deleted tickets. With no filter and no updated_since, tickets of any age
			// are listed, whereas Freshdesk lists only those created in the last 30 days.
			return "spam".equals(params.get("filter")) ? item.optBoolean("spam") : !item.optBoolean("spam") && !item.optBoolean("deleted");
		}
		return true;
	}

	/**
	 * A ticket with the include= sections asked for; a list leaves out the description unless it
	 * is included, a view always has it.
	 */
	private JSONObject ticket(JSONObject ticket, Map<String, String> params, boolean view) {
		if (ticket == null)
			return null;
		List<String> include = List.of(params.getOrDefault("include", "").split(","));
		JSONObject result = without(ticket, include.contains("stats") ? "" : "stats");
		if (!view && !include.contains("description")) {
			result.remove("description");
			result.remove("description_text");
		}
		JSONObject requester = find(data.getJSONArray("contacts"), String.valueOf(ticket.opt("requester_id")));
		if (include.contains("requester") && requester != null)
			result.put("requester", new JSONObject().put("id", requester.get("id")).put("name", requester.opt("name")).put("email", requester.opt("email"))
					.put("mobile", requester.opt("mobile")).put("phone", requester.opt("phone")));
		JSONObject company = find(data.getJSONArray("companies"), String.valueOf(ticket.opt("company_id")));
		if (include.contains("company") && company != null)
			result.put("company", new JSONObject().put("id", company.get("id")).put("name", company.opt("name")));
		return result;
	}

	private static String activityDay(JSONObject activity) {
		String[] date = activity.getString("performed_at").substring(0, 10).split("-");
		return date[2] + "-" + date[1] + "-" + date[0];
	}

	private static JSONObject find(JSONArray items, String id) {
		List<JSONObject> found = select(items, item -> item.get("id").toString().equals(id));
		return found.isEmpty() ? null : found.get(0);
	}

	private static List<JSONObject> select(JSONArray items, Predicate<JSONObject> test) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (Object item : items) {
			if (test.test((JSONObject) item))
				found.add((JSONObject) item);
		}
		return found;
	}

	private static List<JSONObject> pageOf(List<JSONObject> items, int page, int perPage) {
		int from = Math.min(items.size(), (page - 1) * perPage);
		return items.subList(from, Math.min(items.size(), from + perPage));
	}

	private static JSONObject without(JSONObject item, String... names) {
		JSONObject copy = new JSONObject(item.toString());
		for (String name : names)
			copy.remove(name);
		return copy;
	}

	/**
	 * A search query such as created_at:>'2024-01-01' AND (status:2 OR priority:<3); spam and deleted
	 * items are not found. ':>' and ':<'
	 * include the value; a date compares with the day of a date-time; a list field matches when it
	 * holds the value. Fields that are not top-level are looked up in custom_fields.
	 */
	private static class SearchQuery {
		private final List<String> tokens = new ArrayList<String>();
		private int at;

		SearchQuery(String text) {
			java.util.regex.Matcher token = java.util.regex.Pattern.compile("\\(|\\)|AND|OR|[\\w.]+:[<>]?('[^']*'|[^\\s()]+)").matcher(text);
			while (token.find())
				tokens.add(token.group());
		}

		boolean matches(JSONObject item) {
			at = 0;
			return or(item);
		}

		private boolean or(JSONObject item) {
			boolean result = and(item);
			while (at < tokens.size() && tokens.get(at).equals("OR")) {
				at++;
				result = and(item) | result;
			}
			return result;
		}

		private boolean and(JSONObject item) {
			boolean result = term(item);
			while (at < tokens.size() && tokens.get(at).equals("AND")) {
				at++;
				result = term(item) & result;
			}
			return result;
		}

		private boolean term(JSONObject item) {
			String token = tokens.get(at++);
			if (token.equals("(")) {
				boolean result = or(item);
				at++;
				return result;
			}
			String field = token.substring(0, token.indexOf(':'));
			String rest = token.substring(field.length() + 1);
			char operator = rest.charAt(0) == '>' || rest.charAt(0) == '<' ? rest.charAt(0) : ':';
			String value = rest.substring(operator == ':' ? 0 : 1).replace("'", "");
			Object actual = item.has(field) ? item.get(field) : item.optJSONObject("custom_fields") == null ? null : item.getJSONObject("custom_fields").opt(field);
			if (actual instanceof JSONArray)
				return ((JSONArray) actual).toList().stream().anyMatch(v -> String.valueOf(v).equalsIgnoreCase(value));
			if (actual == null || actual == JSONObject.NULL)
				return value.equals("null");
			int comparison;
			if (actual instanceof Number)
				comparison = Double.compare(((Number) actual).doubleValue(), Double.parseDouble(value));
			else if (value.matches("\\d{4}-\\d\\d-\\d\\d"))
				comparison = actual.toString().substring(0, 10).compareTo(value);
			else
				comparison = actual.toString().compareToIgnoreCase(value);
			return operator == '>' ? comparison >= 0 : operator == '<' ? comparison <= 0 : comparison == 0;
		}
	}
}
