/*
 * Base class for push, in-app message and in-app content messages, holding their shared ids,
 * campaign, properties and logical type, plus a date parser they can use.
 */
package com.melvarel.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

abstract class BaseMessage {
    String messageId = "";
    String messageName = "";
    String campaignId = "";
    Hashtable<String,String> properties = null;
    enum LogicalType{
        push,
        inAppMessage,
        inAppContent
    }
    LogicalType logicalType = LogicalType.push;

    /**
     * Tries a plain number of epoch millis first, then an ISO-like form with milliseconds, then
     * one without, both read as UTC. Returns 0 if every attempt fails; for example, "1500" gives
     * 1500.
     */
    long parseDateToMillis(String isoDate){
        long startDate = 0;
        try{
            startDate = Long.parseLong(isoDate);
        }catch (Exception ex){
            Date dt = null;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.UK);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                dt = formatter.parse(isoDate);
            }
            catch(Exception e2){
                formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    dt = formatter.parse(isoDate);
                }catch (Exception e3){
                    SMLog.e("SM_SDK","Date could not be parsed",e3);
                }
            }
            if(dt != null)
                startDate = dt.getTime();
        }
        return startDate;
    }
}
