package EvdeVo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Hashtable;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A connection to one Freshdesk account. Properties are found by name in any case: Domain,
 * APIKey, TicketStats, FetchTicketsUpdatedSince, TicketPropertiesURL, IgnoreSurplusResults.
 */
public class Connection {
	private Hashtable<String, String> properties = new Hashtable<String, String>();
	private PropertyMap attributes = new PropertyMap();

	public Connection(Hashtable<String, String> properties) {
		for (String name : properties.keySet())
			this.properties.put(name.toLowerCase(), properties.get(name));
	}

	public String getProperty(String name) {
		return properties.get(name.toLowerCase());
	}

	/**
	 * Values kept for as long as the connection lives.
	 */
	public PropertyMap getAttributes() {
		return attributes;
	}

	public void log(String message, int level, String category, String prefix) {
		System.err.println(prefix + "[" + category + "] " + message);
	}

	/**
	 * GETs a URL with the API key and returns the JSON answer, a JSONObject or a JSONArray. An
	 * answer outside 2xx becomes a DriverException with the status as its code.
	 */
	public Object get(String url) throws DriverException {
		try {
			HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
			String credentials = getProperty("APIKey") + ":X";
			http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
			http.setRequestProperty("Accept", "application/json");
			int status = http.getResponseCode();
			InputStream in = status < 300 ? http.getInputStream() : http.getErrorStream();
			String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
			if (status < 200 || status >= 300)
				throw new DriverException(String.valueOf(status), errorText(body));
			return new JSONTokener(body).nextValue();
		} catch (DriverException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new DriverException("", StringUtil.errorMessage(ex));
		}
	}

	/**
	 * The server's message: "message" or "description" of a JSON answer, else the answer itself.
	 */
	private static String errorText(String body) {
		try {
			JSONObject answer = new JSONObject(body);
			return answer.optString("message", answer.optString("description", body));
		} catch (Exception ex) {
			return body;
		}
	}
}
