package EvdeVo;

/**
 * Receives the records that a read produces.
 */
public interface RecordListener {
	void processRecord(Record record) throws DriverException;

	/**
	 * Receives one activity of an export file; message.commit() sends it on as a row.
	 */
	void processActivity(Message message) throws DriverException;
}
