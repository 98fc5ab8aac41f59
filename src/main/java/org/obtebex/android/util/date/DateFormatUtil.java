/*
 * Formats a millisecond timestamp as two-digit month/day and hour:minute on a 12-hour clock.
 */
package org.obtebex.android.util.date;

import android.text.format.DateFormat;

public class DateFormatUtil
{
	public static final String HUMAN_SHORT_FORMAT_PATTERN = "M/d h:mm a";

	public static String toHumanShortFormat(final long timeInMillis)
	{
		return (String) DateFormat.format("MM/dd hh:mm", timeInMillis);
	}

}
