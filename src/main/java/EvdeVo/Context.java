package EvdeVo;

import java.util.Hashtable;

/**
 * What a read shares with the pieces that work for it: the page token "rows@next", the
 * "pageprovider", and for the nested readers the "connection", the "reader" and the table's
 * "columns".
 */
public class Context extends Hashtable<String, Object> {
	public String getString(String name) {
		Object value = get(name);
		return value == null ? null : value.toString();
	}

	public Object getObject(String name) {
		return get(name);
	}
}
