package EvdeVo;

/**
 * An error of a Processor, such as initializing one that has been released.
 */
public class ProcessingException extends Exception {
	public ProcessingException(String message) {
		super(message);
	}
}
