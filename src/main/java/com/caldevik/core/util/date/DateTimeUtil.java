package com.caldevik.core.util.date;

import android.content.res.Resources;

import com.caldevik.authentication.R;
import com.caldevik.core.CoreApp;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.exception.TimestampException;
import com.caldevik.core.util.locale.LocaleManager;
import com.caldevik.core.util.locale.Locales;

import hirondelle.date4j.DateTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Date helpers. Ages and "now" use the device default time zone, and date text is formatted in the
 * app's locale.
 */
@SuppressWarnings("PMD.CyclomaticComplexity")
public class DateTimeUtil {

    public final static char DAY = 'd';
    public final static char MONTH = 'm';
    public final static char YEAR = 'y';

    /**
     * Spinner orders are year-month-day for AU, day-month-year for UK and month-day-year for US.
     */
    private final static char[] AU_SPINNER = {YEAR, MONTH, DAY};
    private final static char[] UK_SPINNER = {DAY, MONTH, YEAR};
    private final static char[] US_SPINNER = {MONTH, DAY, YEAR};

    private static final long MINUTE_IN_MILLIS = 60 * 1000;
    private static final long HOUR_IN_MILLIS = 60 * MINUTE_IN_MILLIS;
    private static final long DAY_IN_MILLIS = 24 * HOUR_IN_MILLIS;

    public enum LocaleDateFormat {
        AU (R.string.date_picker_rq_date_full_format_au, R.string.date_picker_rq_date_picker_format_au, AU_SPINNER),
        UK (R.string.date_picker_rq_date_full_format_uk, R.string.date_picker_rq_date_picker_format_uk, UK_SPINNER),
        US (R.string.date_picker_rq_date_full_format_us, R.string.date_picker_rq_date_picker_format_us, US_SPINNER);

        private final int localeDateFull;
        private final int localeDatePicker;
        private final char[] spinnerOrder;

        LocaleDateFormat(int localeDateFull, int localeDatePicker, char[] spinnerOrder) {
            this.localeDateFull = localeDateFull;
            this.localeDatePicker = localeDatePicker;
            this.spinnerOrder = spinnerOrder;
        }

        public int getLocaleDateFull() {
            return localeDateFull;
        }

        public int getLocaleDatePicker() {
            return localeDatePicker;
        }

        public char[] getSpinnerOrder() {
            return spinnerOrder;
        }

        /**
         * Finds the format whose picker string resource id equals the argument. Any unmatched id
         * falls back to US.
         */
        public static LocaleDateFormat fromLocale(int localeDatePicker) {

            LocaleDateFormat format = US;

            for (LocaleDateFormat ldf : LocaleDateFormat.values()) {
                if (ldf.localeDatePicker == localeDatePicker) {
                    format = ldf;
                    break;
                }
            }

            return format;
        }
    }

    /**
     * Only EN_GB and EN_AU have their own formats; every other session locale, including null,
     * gets US.
     */
    public static LocaleDateFormat getLocaleDateFormat() {
        String locale = CoreDagger.core().sessionPreferences().getLocale();

        if (Locales.EN_GB.equals(locale)) {
            return LocaleDateFormat.UK;
        } else if (Locales.EN_AU.equals(locale)) {
            return LocaleDateFormat.AU;
        }

        return LocaleDateFormat.US;
    }

    public static int getAge(int year, int month, int day) {
        final DateTime today = DateTime.today(TimeZone.getDefault());
        final DateTime birthDate = DateTime.forDateOnly(year, month, day);

        // The birthday check uses day-of-year, so in leap years the result can be off by one near
        // the birthday. For example, a Mar 1 birthday in a non-leap birth year is day 60, but Mar
        // 1 in a leap year is day 61.
        int age = today.getYear() - birthDate.getYear();
        if (today.getDayOfYear() < birthDate.getDayOfYear()) {
            --age;
        }

        return age;
    }

    public static int getAgeFromLong(long date) {
        DateTime dateTime = DateTime.forInstant(date, TimeZone.getDefault());
        return DateTimeUtil.getAge(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
    }

    public static SimpleDateFormat getSimpleDateFormat(String dateFormat) {
        return new SimpleDateFormat(dateFormat, LocaleManager.INSTANCE.getLocaleFromEHLocale());
    }

    public static String getFormattedDateFromLong(long time, String dateFormat) {
        return getSimpleDateFormat(dateFormat).format(new Date(time));
    }

    /**
     * Despite the name, this returns true when secondDate is after firstDate. If either date is
     * null it returns false.
     */
    public static boolean isFirstDateAfter(Date firstDate, Date secondDate) {
        return firstDate != null && secondDate != null && secondDate.after(firstDate);
    }
    
    /**
     * The comparison uses the current time in the device default zone.
     */
    public static boolean afterNow(DateTime date) {
        return date.gt(DateTime.now(TimeZone.getDefault()));
    }
    
    /**
     * Returns a user-friendly representation - either absolute or relative - of the given
     * ISO time stamp.
     * @param timestamp ISO time stamp
     * @return a user-friendly representation - either absolute or relative 
     * - of the given time stamp.
     * @throws TimestampException if the time stamp could not be parsed
     */
    public static String getTimeSent(String timestamp) throws TimestampException {

    	return getTimeSent(timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    }

    /**
     * Returns a user-friendly representation - either absolute or relative - of the given
     * time stamp.
     * @param timestamp time stamp
     * @param format format of the timestamp
     * @return a user-friendly representation - either absolute or relative 
     * - of the given time stamp.
     * @throws TimestampException if the time stamp could not be parsed
     */
    private static String getTimeSent(String timestamp, String format) 
    		throws TimestampException {
        return getTimeSent(timestamp, "legacy", format);
    }
    
    /**
     * Returns a user-friendly representation - either absolute or relative - of the given
     * time stamp.
     * @param timestamp time stamp
     * @param type type reported in the exception
     * @param format format of the timestamp
     * @return a user-friendly representation - either absolute or relative 
     * - of the given time stamp.
     * @throws TimestampException if the time stamp could not be parsed
     */
    private static String getTimeSent(String timestamp, String type, String format) 
    		throws TimestampException {
        
        // Any failure, whether a parse error or a null timestamp or format, is wrapped into a
        // TimestampException.
        try {
        	DateFormat df = getSimpleDateFormat(format);
        	Date date = df.parse(timestamp);            

        	Calendar cDate = Calendar.getInstance();
        	cDate.setTime(date);        
            
        	return getStringRepresentation(cDate);
        } catch(Exception e) {
        	throw new TimestampException(type, timestamp);
        }

    }
    
    /**
     * Returns a user-friendly representation - either absolute or relative - of the given
     * date. Relative for less than a day, formatted for older dates, "N/A" for future dates.
     * @param calDate Calendar date
     * @return a user-friendly representation - either absolute or relative 
     * - of the given time stamp.
     * 
     */
     private static String getStringRepresentation(Calendar calDate) {
        
         Calendar cNow = Calendar.getInstance();
    
         Resources resources = CoreApp.getContext().getResources();
         // A positive diff means the time is in the past. A diff of exactly 0, or any negative
         // diff, falls through to "N/A".
         long diff = cNow.getTimeInMillis() - calDate.getTimeInMillis();
            
         // Under 3 minutes counts as "now". From 3 minutes up to an hour it shows whole minutes,
         // so 179 seconds is "now" and 3 minutes is "3".
         if (diff > 0 && diff < 3 * MINUTE_IN_MILLIS) {
             return resources.getString(R.string.feed_timestamp_now);
         }
        
         if (diff >= 3 * MINUTE_IN_MILLIS && diff < HOUR_IN_MILLIS) {
             return resources.getString(
                     R.string.feed_timestamp_x_minutes_ago,
                     diff / MINUTE_IN_MILLIS);
         }
            
         // Values are truncated, not rounded: 119 minutes shows as 1 hour.
         if (diff >= HOUR_IN_MILLIS && diff < DAY_IN_MILLIS) {
             return resources.getString(
                     R.string.feed_timestamp_x_hours_ago,
                     diff / HOUR_IN_MILLIS);
         }
            
         // From 1 day up to 7 days, a locale-specific pattern from resources is used. From 7 days
         // on, a different pattern is used.
         if (diff >= DAY_IN_MILLIS && diff < 7 * DAY_IN_MILLIS) {
             DateFormat df = getSimpleDateFormat(
                     resources.getString(R.string.feed_timestamp_a_week_ago));

             return df.format(calDate.getTime());
         }
            
         if (diff >= 7 * DAY_IN_MILLIS) {
             DateFormat df = getSimpleDateFormat(
                     resources.getString(R.string.feed_timestamp_a_week_plus_ago));
                
             return df.format(calDate.getTime());
         }
            
        Timber.e("TimeStamp server error. Time is in the future");
         return "N/A";
     }


	public static boolean isDateBeforeInDays(Date date, int daysAfterToCompare) {
		if (date == null) {
            return false;
        }
		
		Date dateNow = new Date(System.currentTimeMillis());
		long timeDiff = dateNow.getTime() - date.getTime();
		// Integer division truncates toward zero. A date 47 hours ago gives 1 day, and future
		// dates give 0 or a negative value, so they return true for any positive limit.
		long dayDiff = timeDiff / (DAY_IN_MILLIS);
		return dayDiff < daysAfterToCompare;
	}

	public static boolean isDateBeforeInSeconds (Date date, int secondsAfterToCompare) {
		if (date == null) {
			return false;
		}

		Date dateNow = new Date(System.currentTimeMillis());
		long timeDiff = dateNow.getTime() - date.getTime();
		// Truncates to whole seconds, so 1999 ms counts as 1 second.
		long secondsDiff = timeDiff / 1000;
		return secondsDiff < secondsAfterToCompare;
	}

}
