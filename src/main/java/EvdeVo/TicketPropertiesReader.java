package EvdeVo;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Reads one ticket properties export file and sends a row per item to the reader's output.
 */
public class TicketPropertiesReader {
	/**
	 * GETs requestParams "url". A key such as "Ticket ID" goes to the column whose internal name
	 * it matches once lower-cased and stripped of spaces ("ticketid").
	 */
	@SuppressWarnings("unchecked")
	public void read(Context context, Hashtable<String, String> requestParams) throws DriverException {
		Connection connection = (Connection) context.getObject("connection");
		ArrayList<ColumnInfo> columns = (ArrayList<ColumnInfo>) context.getObject("columns");
		for (Object item : TableReaderBase.itemsAt(connection.get(requestParams.get("url")), "/")) {
			JSONObject object = (JSONObject) item;
			Record row = new Record();
			for (String key : object.keySet()) {
				for (ColumnInfo column : columns) {
					if (key.toLowerCase().replace(" ", "").equals(column.getAttribute("other:internalName")))
						row.set(column.getName(), TableReaderBase.text(object.get(key)));
				}
			}
			((TableReaderBase) context.getObject("reader")).emit(row);
		}
	}
}
