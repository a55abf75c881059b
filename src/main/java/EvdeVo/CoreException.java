package EvdeVo;

/**
 * An error of the driver core, such as a catalog that cannot be opened.
 */
public class CoreException extends Exception {
	public CoreException(String message) {
		super(message);
	}
}
