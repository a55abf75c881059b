package EvdeVo;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Reads one ticket activities export file: a record per element of the first path, handed to the
 * listener as an activity.
 */
public class ActivityExportReader {
	/**
	 * GETs requestParams "url". elementPaths holds the path of the elements, such as
	 * "/activities_data/", and of the object nested in each, such as "/activities_data/activity";
	 * pathToColumn names the column of each value, such as "/activities_data/activity/priority".
	 */
	public void read(Context context, Hashtable<String, String> requestParams, RecordListener listener, ArrayList<String> elementPaths,
			Hashtable<String, String> pathToColumn) throws DriverException {
		Connection connection = (Connection) context.getObject("connection");
		String elementPath = elementPaths.get(0);
		String nestedPath = elementPaths.get(1);
		for (Object element : TableReaderBase.itemsAt(connection.get(requestParams.get("url")), elementPath)) {
			JSONObject nested = ((JSONObject) element).optJSONObject(nestedPath.substring(elementPath.length()));
			Record record = new Record();
			record.setOwner(context.getObject("reader"));
			for (String path : pathToColumn.keySet()) {
				JSONObject source = path.startsWith(nestedPath + "/") ? nested : (JSONObject) element;
				Object value = source == null ? null : source.opt(path.substring(path.lastIndexOf('/') + 1));
				if (value != null)
					record.set(pathToColumn.get(path), TableReaderBase.text(value));
			}
			listener.processActivity(new Message(record));
		}
	}
}
