package EvdeVo;

/**
 * Checks the Domain property before it becomes part of a host name.
 */
public class DomainValidator {
	/**
	 * A domain must be one host label: letters, digits and hyphens.
	 */
	public static void validate(String domain) throws DriverException {
		if (domain == null || !domain.matches("[A-Za-z0-9-]+"))
			throw new DriverException("", "Invalid Domain: '" + domain + "'. Set Domain to the name before .freshdesk.com, such as mycompany.");
	}
}
