package EvdeVo;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.TimeZone;

/**
 * A point in time, in UTC.
 */
public class DateValue {
	private Instant instant;

	private DateValue(Instant instant) {
		this.instant = instant;
	}

	/**
	 * Reads an ISO 8601 date ("2024-01-31") or date-time, with or without an offset; a value with
	 * no offset is taken as UTC.
	 */
	public static DateValue parse(String s) throws DriverException {
		try {
			if (s.length() == 10)
				return new DateValue(LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant());
			if (s.endsWith("Z") || s.matches(".*[+-]\\d\\d:?\\d\\d$"))
				return new DateValue(OffsetDateTime.parse(s.replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant());
			return new DateValue(LocalDateTime.parse(s).toInstant(ZoneOffset.UTC));
		} catch (Exception ex) {
			throw new DriverException("", "Invalid date: " + s);
		}
	}

	/**
	 * Moves this value to midnight of its day.
	 */
	public DateValue startOfDay() {
		instant = instant.truncatedTo(ChronoUnit.DAYS);
		return this;
	}

	/**
	 * Moves this value by the given number of days.
	 */
	public DateValue addDays(int days) {
		instant = instant.plus(days, ChronoUnit.DAYS);
		return this;
	}

	/**
	 * Formats with a SimpleDateFormat pattern, in UTC.
	 */
	public String format(String pattern) {
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		return formatter.format(Date.from(instant));
	}
}
