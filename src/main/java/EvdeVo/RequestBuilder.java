package EvdeVo;

/**
 * Builds the request of each page and queues the next one.
 */
public interface RequestBuilder {
	void buildRequest() throws DriverException;

	void updatePaging(Record record) throws DriverException;

	boolean lacksIdFilter();
}
