/*
 * Converts between Date and its epoch-millisecond Long so Room can store dates, and parses date
 * text with a caller-given pattern. Blank or unparsable text yields null rather than an exception.
 */
package com.caldevik.module.comm.persistence.util;

import android.arch.persistence.room.TypeConverter;
import android.text.TextUtils;

import com.caldevik.core.util.date.DateTimeUtil;

import java.text.ParseException;
import java.util.Date;

import timber.log.Timber;

public class DateConverter {

    public final static String DATE_FORMAT = "yyyy-MM-dd";

    public final static String DATE_FULL_FORMAT = "yyyy-MM-dd hh:mm:ss";

    /**
     * Room uses this pair to store a Date as its millisecond value. Null passes through both ways,
     * so a null column reads back as a null Date.
     */
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * Empty or null text returns null at once. A ParseException or NullPointerException from
     * parsing is logged and also becomes null, so callers must null-check the result.
     */
    public static Date fromTimestamp(String dateString, String format) {
        if (TextUtils.isEmpty(dateString))
            return null;
        try {
            return getFormattedTimestamp(dateString, format);
        } catch (ParseException | NullPointerException e) {
            Timber.e(e);
            return null;
        }
    }

    private static Date getFormattedTimestamp(String dateString, String format) throws ParseException {
        return DateTimeUtil.getSimpleDateFormat(format).parse(dateString);
    }
}
