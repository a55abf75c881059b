package EvdeVo;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * A row of values by name. Names keep their order and are found in any case; a name may hold
 * several values.
 */
public class Record {
	private ArrayList<String> names = new ArrayList<String>();
	private Hashtable<String, ArrayList<String>> values = new Hashtable<String, ArrayList<String>>();
	private ArrayList<ColumnInfo> info = new ArrayList<ColumnInfo>();
	private Object owner;

	/**
	 * The first value of the name, or null.
	 */
	public String get(String name) {
		return getAt(name, 0);
	}

	/**
	 * Sets the first value of the name, adding the name when it is new.
	 */
	public void set(String name, String value) {
		setAt(name, value, 0);
	}

	public String getAt(String name, int index) {
		ArrayList<String> list = values.get(name.toLowerCase());
		return list == null || index >= list.size() ? null : list.get(index);
	}

	public void setAt(String name, String value, int index) {
		ArrayList<String> list = values.get(name.toLowerCase());
		if (list == null) {
			list = new ArrayList<String>();
			values.put(name.toLowerCase(), list);
			names.add(name);
		}
		while (list.size() <= index)
			list.add(null);
		list.set(index, value);
	}

	public int getValueCount(String name) {
		ArrayList<String> list = values.get(name.toLowerCase());
		return list == null ? 0 : list.size();
	}

	public ArrayList<String> getNames() {
		return new ArrayList<String>(names);
	}

	/**
	 * The metadata of each name: its column in the info, or a string column of that name.
	 */
	public ArrayList<ColumnInfo> getColumns() {
		ArrayList<ColumnInfo> columns = new ArrayList<ColumnInfo>();
		for (String name : names) {
			ColumnInfo found = null;
			for (ColumnInfo column : info) {
				if (name.equalsIgnoreCase(column.getName()))
					found = column;
			}
			if (found == null) {
				Hashtable<String, String> attributes = new Hashtable<String, String>();
				attributes.put("name", name);
				found = new ColumnInfo(attributes);
			}
			columns.add(found);
		}
		return columns;
	}

	/**
	 * The columns of the table the record comes from.
	 */
	public ArrayList<ColumnInfo> getInfo() {
		return info;
	}

	public void setInfo(ArrayList<ColumnInfo> info) {
		this.info = info;
	}

	/**
	 * The reader that the record belongs to; Message.commit sends the record out through it.
	 */
	public Object getOwner() {
		return owner;
	}

	public void setOwner(Object owner) {
		this.owner = owner;
	}
}
