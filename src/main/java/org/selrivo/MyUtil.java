/*
 * Helpers shared by the net code; here only the day stamp that image URLs carry.
 */
package org.selrivo;

import java.util.Calendar;

public class MyUtil {
	/**
	 * The start of the current day (local midnight) in epoch milliseconds: the same all day, so
	 * image URLs that carry it are fetched anew once a day.
	 */
	public static long getTodayTimestamp() {
		Calendar calendar = Calendar.getInstance();
		// Uses HOUR_OF_DAY rather than HOUR, so a time of 15:30 drops to 00:00 instead of 12:00.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}
}
