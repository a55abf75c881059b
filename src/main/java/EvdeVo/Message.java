package EvdeVo;

import java.util.Hashtable;
import java.util.function.Consumer;

/**
 * A request to a reader: the connection, the statement, the inputs and the output that takes the
 * rows. A message made for one record carries that record until it is committed.
 */
public class Message {
	private Connection connection;
	private Statement statement;
	private Hashtable<String, String> inputs;
	private Consumer<Record> output;
	private Record record;

	public Message(Connection connection, Statement statement, Hashtable<String, String> inputs, Consumer<Record> output) {
		this.connection = connection;
		this.statement = statement;
		this.inputs = inputs;
		this.output = output;
	}

	Message(Record record) {
		this.record = record;
	}

	public Connection getConnection() {
		return connection;
	}

	public Statement getStatement() {
		return statement;
	}

	public Hashtable<String, String> getInputs() {
		return inputs;
	}

	public Consumer<Record> getOutput() {
		return output;
	}

	public Record getRecord() {
		return record;
	}

	/**
	 * Sends the record out as a row of the reader that owns it.
	 */
	public void commit() {
		((TableReaderBase) record.getOwner()).emit(record);
	}
}
