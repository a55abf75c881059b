package EvdeVo;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * String helpers of the driver.
 */
public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean contains(String[] values, String s, boolean ignoreCase) {
		for (String value : values) {
			if (ignoreCase ? value.equalsIgnoreCase(s) : value.equals(s))
				return true;
		}
		return false;
	}

	/**
	 * Splits on a character and keeps empty parts: "|1" gives "" and "1".
	 */
	public static String[] split(String s, char separator) {
		return splitOn(s, String.valueOf(separator));
	}

	/**
	 * Splits on a literal separator (not a regular expression) and keeps empty parts.
	 */
	public static String[] splitOn(String s, String separator) {
		ArrayList<String> parts = new ArrayList<String>();
		int start = 0;
		int at;
		while ((at = s.indexOf(separator, start)) >= 0) {
			parts.add(s.substring(start, at));
			start = at + separator.length();
		}
		parts.add(s.substring(start));
		return parts.toArray(new String[0]);
	}

	public static String intToString(int value) {
		return Integer.toString(value);
	}

	/**
	 * Escapes the XML special characters; a page token such as "2024-01-31|10" has none and stays
	 * as it is.
	 */
	public static String escape(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * "true" or "false" in any case; anything else, null included, gives the default.
	 */
	public static boolean toBoolean(String s, boolean defaultValue) {
		if ("true".equalsIgnoreCase(s))
			return true;
		if ("false".equalsIgnoreCase(s))
			return false;
		return defaultValue;
	}

	public static String defaultIfNull(String s, String defaultValue) {
		return s == null ? defaultValue : s;
	}

	public static boolean equalsIgnoreCase(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	public static String urlEncode(String s) {
		return URLEncoder.encode(s, StandardCharsets.UTF_8);
	}

	/**
	 * Encodes a search query for the URL; with percentSpaces a space becomes %20 rather than +.
	 */
	public static String encodeQuery(String query, boolean percentSpaces) {
		String encoded = urlEncode(query);
		return percentSpaces ? encoded.replace("+", "%20") : encoded;
	}

	/**
	 * The exception's message, or its class name when it has none.
	 */
	public static String errorMessage(Exception ex) {
		return isEmpty(ex.getMessage()) ? ex.getClass().getName() : ex.getMessage();
	}
}
