/*
 * Turns a Set-Cookie style header value into a Cookie. parseCookie splits the value on semicolons
 * and sorts each piece into an attribute, a flag or a name/value pair, passing any expires value
 * to fromExpirationDate, which reads a fixed-layout date into GMT epoch milliseconds.
 */
package org.obtebex.mobile.net.cookies;

import java.io.IOException;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.TimeZone;

import m.java.util.StringTokenizer;
import m.org.apache.log4j.Logger;

import org.obtebex.mobile.util.text.Text;

public class CookieParser {

    private static Logger log = Logger.getLogger(CookieParser.class);

    /**
     * Index where the year starts in the fixed layout. In "Tue, 02-Oct-2018 13:56:30 GMT", "Tue, "
     * fills 0-4, the day 5-6, a dash 7, the month 8-10 and a dash 11.
     */
    private static final int YEAR_OFFSET = 12;
    private static final int DAY_WIDTH = 2;
    private static final int HOUR_WIDTH = 2;
    private static final int MINUTE_WIDTH = 2;

	public static Cookie parseCookie(String input) throws IOException {
		if( log.isDebugEnabled() ) {
			log.debug("Parsing cookie: " + input);
		}

		Cookie cookie = new Cookie();
		StringTokenizer st = new StringTokenizer(input, ";");

		while(st.hasMoreTokens()){
			String pair = st.nextToken().trim();

                        // Special cases for expiration dates, path and domain attributes
                        if(pair.indexOf('=') != -1){
				String key = Text.substringBefore( pair, "=");
				String value = Text.substringAfter( pair , "=");

				// Keys are compared ignoring case. Any key other than these three, max-age
				// included, is stored as a cookie name/value pair.
				if (key.equalsIgnoreCase("expires")) {
					cookie.setExpiration(CookieParser.fromExpirationDate(value));
				} else if (key.equalsIgnoreCase("path")) {
					cookie.setPath(value);
				} else if (key.equalsIgnoreCase("domain")) {
					cookie.setDomain(value);
				} else {
					if(log.isDebugEnabled()) {
						log.debug("Parsed cookie value: " + key + "=" + value);
					}
					cookie.getNameValuePairs().put(key, value);
				}
			} else if(pair.equalsIgnoreCase( "secure" )){
				cookie.setSecure(true);
			} else if(pair.equalsIgnoreCase( "httponly" )){
				cookie.setHttpOnly( true );
			}
		}

		return cookie;
	}

	/**
	 * Example: Tue, 02-Oct-2018 13:56:30 GMT
	 *
	 * @param s
	 *            String the date string.
	 */
	@SuppressWarnings("deprecation")
	public static long fromExpirationDate(String s) {

		Hashtable months = new Hashtable();
		months.put("Jan", new Integer(0));
		months.put("Feb", new Integer(1));
		months.put("Mar", new Integer(2));
		months.put("Apr", new Integer(3));
		months.put("May", new Integer(4));
		months.put("Jun", new Integer(5));
		months.put("Jul", new Integer(6));
		months.put("Aug", new Integer(7));
		months.put("Sep", new Integer(8));
		months.put("Oct", new Integer(9));
		months.put("Nov", new Integer(10));
		months.put("Dec", new Integer(11));

                // The year runs from index 12 up to the first non-digit found from there, so both
                // four- and two-digit years work. The example gives 16, and "Tue, 02-Oct-18
                // 13:56:30 GMT" gives 14.
                int colonIndex = Text.indexOfNonNumber(s, YEAR_OFFSET);
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                String year = s.substring(YEAR_OFFSET, colonIndex);
                if (year.length() == 2) {
                    year = "20" + year; // two-digit years are taken as 20xx
                }
                c.set(Calendar.YEAR, Integer.parseInt(year));
                c.set(Calendar.MONTH, ((Integer)months.get(s.substring(8, 11))).intValue());
                c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(s.substring(5,7)));
                // The time fields are found relative to the end of the year. For the example, ch
                // is 17 for "13", then 20 for "56" and 23 for "30", skipping one separator each
                // step.
                int ch = colonIndex + 1;
                c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(s.substring(ch, ch + HOUR_WIDTH)));
                ch += HOUR_WIDTH + 1;
                c.set(Calendar.MINUTE, Integer.parseInt(s.substring(ch, ch + MINUTE_WIDTH)));
                ch += MINUTE_WIDTH + 1;
                c.set(Calendar.SECOND, Integer.parseInt(s.substring(ch, ch + 2)));
		c.set(Calendar.MILLISECOND, 0);

		return c.getTime().getTime();
	}
}
