package EvdeVo;

/**
 * The value that a filter compares a column with, as text.
 */
public class FilterValue {
	private String value;

	public FilterValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
