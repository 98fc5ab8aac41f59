/*
 * Turns a millisecond timestamp into a status line such as "Viewed 3 Days Ago". It does this by
 * integer-dividing the elapsed time by fixed unit lengths and picking the largest unit that
 * applies.
 */
package com.caldevik.util;

public class TimePastUtil {

	public static String getTimePast(String status, long dateTime){
		int yearsPast = getYearsPast(dateTime);
		int monthsPast = getMonthsPast(dateTime);
		int weeksPast = getWeeksPast(dateTime);
		int daysPast = getDaysPast(dateTime);
		int hoursPast = getHoursPast(dateTime);	
		String statusMessage = "";
		// Checks go from the largest unit down. A one-week gap has no branch of its own, so 10
		// days gives "10 Days Ago", 45 days gives "A Month Ago", and anything under 2 hours,
		// including a future dateTime, gives "Right Now".
		if (yearsPast > 1) {
			statusMessage = yearsPast + " Years Ago";
		} else if (yearsPast == 1) {
			statusMessage = "A Year Ago";
		} else if (monthsPast > 1) {
			statusMessage = monthsPast + " Months Ago";
		} else if (monthsPast == 1) {
			statusMessage = "A Month Ago";
		} else if (weeksPast > 1) {
			statusMessage = weeksPast + " Weeks Ago";
		} else if (daysPast > 1) {
			statusMessage = daysPast + " Days Ago";
		} else if (daysPast == 1) {
			statusMessage = "A Day Ago";
		} else if (hoursPast > 1) {
			statusMessage = hoursPast + " Hours Ago";
		} else {
			statusMessage = "Right Now";
		}
		// The status text is placed before the phrase with a single space between them.
		return status+" "+statusMessage;
	}
	private static int getHoursPast(long dateTime){
		long hoursPast = 1000 * 60 * 60;
		return (int) ((System.currentTimeMillis() - dateTime) / hoursPast);
	}
	
	private static int getDaysPast(long dateTime){
		long daysPast = 1000 * 60 * 60 * 24;
		return (int) ((System.currentTimeMillis() - dateTime) / daysPast);
	}
	
	private static int getWeeksPast(long dateTime){
		long weeksPast = 1000 * 60 * 60 * 24 * 7;
		return (int) ((System.currentTimeMillis() - dateTime) / weeksPast);
	}
	
	private static int getMonthsPast(long dateTime){
		// a month counts as 30 days
		long monthsPast = 1000L * 60 * 60 * 24 * 30;
		return (int) ((System.currentTimeMillis() - dateTime) / monthsPast);
	}
	private static int getYearsPast(long dateTime){
		// a year counts as 365 days
		long yearsPast = 1000L * 60 * 60 * 24 * 365;
		return (int) ((System.currentTimeMillis() - dateTime) / yearsPast);
	}

}
