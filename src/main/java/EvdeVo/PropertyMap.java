package EvdeVo;

import java.util.Hashtable;

/**
 * Values by name, the name in any case.
 */
public class PropertyMap {
	private Hashtable<String, Object> values = new Hashtable<String, Object>();

	public Object get(String name) {
		return values.get(name.toLowerCase());
	}

	public void put(String name, Object value) {
		values.put(name.toLowerCase(), value);
	}
}
