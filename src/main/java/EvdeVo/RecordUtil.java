/*
 * Static helpers: copy every value of one record into another, build an object through its public
 * no-argument constructor, and test an array for an element of an exact class.
 */
package EvdeVo;

import java.lang.reflect.Constructor;

public class RecordUtil {
	public static boolean enabled = false;

	public static void copyRecord(Record receivedRecord, Record recordToSend) throws DriverException {
		recordToSend.setOwner(null);

		recordToSend.setInfo(receivedRecord.getInfo());

		// Multi-valued names are copied index by index, keeping their order.
		for (String currentName : receivedRecord.getNames()) {
			for (int i = 0; i < receivedRecord.getValueCount(currentName); i++)
				recordToSend.setAt(currentName, receivedRecord.getAt(currentName, i), i);
		}
	}

	public static Object createInstance(Class aClass) throws DriverException {
		try {
			Constructor c = aClass.getConstructor();
			return c.newInstance();
		} catch (Exception ex) {
			throw new DriverException("500" , StringUtil.errorMessage(ex));
		}
	}

	public static boolean containsClass(Object[] array, Class c) {
		for (int i = 0; i < array.length; i++) {
			if (array[i].getClass().equals(c))
				return true;
		}
		return false;
	}
}
