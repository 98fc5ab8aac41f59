package org.obtebex.mobile.util.time;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Provides methods for converting Dates from/to Strings that conform to XSD date/time syntax.
 */
public class XsdDateFormat {
    
    /**
     * Index of the first fraction digit, just after the dot in yyyy-MM-ddTHH:mm:ss.
     */
    private final static int fractionIndex = 20;
    
    /**
     * Constructs a new {@link java.util.Date} from a {@link java.lang.String}
     * using the <code>xsdDateTime</code>.
     *  
     * @param xsdDateTime the string to construct a {@link java.util.Date} from 
     * @return the constructed date.
     */
    public static Date fromXsdDateTime(String xsdDateTime) {
        // The fields are set on a Calendar holding the current time, so any zone suffix in the
        // input is ignored and the local zone is used.
        Calendar calendar = Calendar.getInstance();
        
        // yyyy-MM-ddTHH:mm:ss is the minimum length required; a single
        // fraction digit (tenths of a second) is read if present.
        calendar.set(Calendar.YEAR, Integer.parseInt( xsdDateTime.substring(0,4) ));
        calendar.set(Calendar.MONTH, Integer.parseInt( xsdDateTime.substring(5,7) ) - 1);                
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt( xsdDateTime.substring(8,10) ));
        
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt( xsdDateTime.substring(11,13) ));
        calendar.set(Calendar.MINUTE, Integer.parseInt( xsdDateTime.substring(14,16) ));
        calendar.set(Calendar.SECOND, Integer.parseInt( xsdDateTime.substring(17,19) ));
        
        // Only the first fraction digit is read: ".456" becomes 400 ms. Without a fraction the
        // milliseconds of the current time remain.
        if (xsdDateTime.length() > fractionIndex ) { 
            calendar.set(Calendar.MILLISECOND, Integer.parseInt( xsdDateTime.substring(20,21) ) * 100);            
        }        
            
        return calendar.getTime();
    }
    
    /**
     * Constructs a new String using the following pattern
     * yyyy-MM-ddTHH:mm:ss.S in local time, for example 2001-04-15T19:18:23.4.
     * 
     * @param date the date to format.
     * @return the formatted string.
     */
    public static String toXsdDateTime(Date date) {
        StringBuffer xsdDateTime = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        
        xsdDateTime.append(calendar.get(Calendar.YEAR));
        xsdDateTime.append("-");
        int month = calendar.get(Calendar.MONTH) + 1;
        if ( month < 10 ) {
            xsdDateTime.append("0");
        }
        xsdDateTime.append(month);        
        xsdDateTime.append("-");
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if ( day < 10 ) {
            xsdDateTime.append("0");
        }
        xsdDateTime.append(day);        
        xsdDateTime.append("T");
        int hh = calendar.get(Calendar.HOUR_OF_DAY);
        if ( hh < 10 ) {
            xsdDateTime.append("0");
        }
        xsdDateTime.append(hh);        
        xsdDateTime.append(":");
        int mm = calendar.get(Calendar.MINUTE);
        if ( mm < 10 ) {
            xsdDateTime.append("0");
        }
        xsdDateTime.append(mm);        
        xsdDateTime.append(":");
        int ss = calendar.get(Calendar.SECOND);
        if ( ss < 10 ) {
            xsdDateTime.append("0");
        }
        xsdDateTime.append(ss);
        xsdDateTime.append(".");
        // Only tenths of a second are written: 789 ms prints as ".7".
        xsdDateTime.append(calendar.get(Calendar.MILLISECOND ) / 100);
        
        return xsdDateTime.toString();
    }
    
    /**
     * Constructs a new String using the pattern of {@link #toXsdDateTime(Date)}
     * followed by the default timezone's offset from GMT at that date, such as
     * 2009-02-12T17:05:00.0-06:00.
     * 
     * @param date the date to format.
     * @return the formatted string.
     */
    public static String toXsdDateTimeWithTimezone(Date date) {
        StringBuffer xsdDateTimeWithTimezone = new StringBuffer(XsdDateFormat.toXsdDateTime(date));
        
        TimeZone tz = TimeZone.getDefault();
        
        // Calculate offset, including daylight saving time at the given instant
        int offset = tz.getOffset(date.getTime());
        int absHourL = (int)(offset / 3600000L);
        // For a negative offset with a half hour, such as -12600000 ms, this gives -30; the sign
        // is removed below and only the hour part prints the minus.
        int absMinutes = (int)(offset % 3600000L / 60000L);
        
        // Adjust if it's negative, only the hours
        if (absHourL < 0) {
            // An offset between -1 and 0 hours, for example -30 minutes, gives hour 0 and is
            // printed with a "+" sign.
            xsdDateTimeWithTimezone.append("-");
            absHourL = absHourL * (-1);
        } else {
            xsdDateTimeWithTimezone.append("+");
        }
        if (absHourL < 10) {
            xsdDateTimeWithTimezone.append("0");
        } 
        xsdDateTimeWithTimezone.append(Integer.toString(absHourL));
        
        // Adding minutes
        if (absMinutes < 0) {
            absMinutes = absMinutes * (-1);
        } 
        
        xsdDateTimeWithTimezone.append(":");
        if (absMinutes < 10) {
            xsdDateTimeWithTimezone.append("0");
        } 
        xsdDateTimeWithTimezone.append(Integer.toString(absMinutes));
        
        
        return xsdDateTimeWithTimezone.toString();
    }
}
