package EvdeVo;

import java.util.Hashtable;

/**
 * The metadata of a column: the attributes of its schema entry, keyed in lower case (name,
 * xs:type, other:internalname, other:filterable, other:supportedoperators, ...).
 */
public class ColumnInfo {
	private Hashtable<String, String> attributes;

	public ColumnInfo(Hashtable<String, String> attributes) {
		this.attributes = attributes;
	}

	/**
	 * An unnamed column of the given xs:type.
	 */
	public ColumnInfo(String dataType) {
		this(new Hashtable<String, String>());
		attributes.put("xs:type", dataType);
	}

	public String getName() {
		return attributes.get("name");
	}

	public String getDataType() {
		return StringUtil.defaultIfNull(attributes.get("xs:type"), ExpressionColumn.defaultDataType);
	}

	public String getAttribute(String name) {
		return attributes.get(name.toLowerCase());
	}
}
