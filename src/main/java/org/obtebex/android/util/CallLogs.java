package org.obtebex.android.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CallLog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CallLogs {
	
	private static Logger LOG = LoggerFactory.getLogger(CallLogs.class);
	
	/**
	 * Deletes every call log row whose number equals phoneNumber exactly; exceptions are swallowed
	 * so the caller gets no failure signal.
	 */
	public static void deleteFromCallLog(String phoneNumber, ContentResolver cr)
	{	       
	         try {
	        	 int result = cr.delete(Uri.withAppendedPath(CallLog.Calls.CONTENT_URI, ""),
	        			 CallLog.Calls.NUMBER + "=?", 
	        			 new String[]{ phoneNumber }); 
	        	 LOG.info("rows deleted: " + result);
	        	 
	         } catch (Exception e) {
	        	 e.getMessage();
	         }
	         

	}
	
	/**
	 * Inserts a call entry with the current time; exceptions are swallowed and the result Uri is
	 * discarded.
	 */
	public static void addIncomingCallLog(String number, String name, ContentResolver cr) {

        try {
            ContentValues values = new ContentValues();
            values.put(CallLog.Calls.NUMBER, number);
            values.put(CallLog.Calls.CACHED_NAME, name);
            values.put(CallLog.Calls.CACHED_NUMBER_TYPE, 1); 
            values.put(CallLog.Calls.DATE, System.currentTimeMillis());

            cr.insert(Uri.withAppendedPath(CallLog.Calls.CONTENT_URI, ""), values);
         } catch (Exception e) {
           e.getMessage();
        }
    }
     
	
}
