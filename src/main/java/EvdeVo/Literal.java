package EvdeVo;

import java.util.List;

/**
 * A value on the right-hand side of a comparison: a string, number or boolean, or a list of them
 * for IN.
 */
public class Literal extends Expression {
	private Object value;

	public Literal(Object value) {
		this.value = value;
	}

	/**
	 * The value as text; a list gives its items joined by commas.
	 */
	@Override
	public String toString() {
		if (value instanceof List) {
			StringBuilder sb = new StringBuilder();
			for (Object item : (List<?>) value) {
				if (sb.length() > 0)
					sb.append(",");
				sb.append(item);
			}
			return sb.toString();
		}
		return String.valueOf(value);
	}
}
