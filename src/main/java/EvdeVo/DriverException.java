package EvdeVo;

/**
 * An error of the driver. The code is the host's HTTP status where the host answered with an
 * error, and empty for the driver's own errors.
 */
public class DriverException extends Exception {
	private String code;

	public DriverException(String code, String message) {
		super(message);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
