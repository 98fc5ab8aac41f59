package com.caldevik.module.comm.util

import android.content.res.Resources
import android.os.Build
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.model.ChatBubbleType
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats the dates shown in the chat bubbles, the message tracker and the inbox, in the locale
 * of the given resources.
 */
object MessageDate {

    /**
     * This is also the point at which daysAgo stops counting.
     */
    private const val WEEK_IN_DAYS = 7

    /**
     * Bubble timestamp: the time of day for a message of today, otherwise the date and time.
     * A bubble without a date has no timestamp.
     */
    @JvmStatic
    fun getFormattedDate(resources: Resources, chatBubbleType: ChatBubbleType, date: Date?): String? {
        // A null date gives null, not an empty string.
        if (date == null) return null
        val locale = getLocale(resources)
        // A message still being sent is shown at the time it is sent
        return if (isToday(date) || chatBubbleType.bubbleType.endsWith("_SENDING")) {
            // A bubble type ending in "_SENDING" shows only the time, even when the date is not
            // today.
            DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(date)
        } else {
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale).format(date)
        }
    }

    /**
     * Inbox timestamp: the time of day for today, the day of the week within the last week,
     * otherwise the date.
     */
    @JvmStatic
    fun getFormattedDate(resources: Resources, date: Date): String {
        val locale = getLocale(resources)
        return when {
            isToday(date) -> DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(date)
            // One to six days ago gives the weekday name. Seven or more falls through to the short
            // date.
            daysAgo(date) < WEEK_IN_DAYS -> SimpleDateFormat("EEEE", locale).format(date)
            else -> DateFormat.getDateInstance(DateFormat.SHORT, locale).format(date)
        }
    }

    /**
     * Message tracker label: the unread text while the match has not read the message, otherwise
     * the time it was read.
     */
    @JvmStatic
    fun getFormattedMessageTrackerDate(resources: Resources, messageTrackerDate: Date?): String {
        // A null date means the match has not read the message yet.
        if (messageTrackerDate == null) return resources.getString(R.string.message_tracker_unread)
        return getFormattedDate(resources, messageTrackerDate)
    }

    private fun getLocale(resources: Resources): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and up takes the first locale of the list; older versions use the single
            // deprecated field. The default locale covers a null result.
            resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale
        } ?: Locale.getDefault()
    }

    private fun isToday(date: Date): Boolean = daysAgo(date) == 0

    /**
     * Whole calendar days between the date and today; 0 for today and for dates in the future.
     */
    private fun daysAgo(date: Date): Int {
        // Both times are moved to local midnight, so the time of day does not count. For example,
        // 23:59 yesterday is 1 day ago.
        val then = startOfDay(date.time)
        val today = startOfDay(System.currentTimeMillis())
        if (then >= today) return 0
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = then
        var days = 0
        // Stepping by calendar days keeps days that are not 24 hours long correct. The loop stops
        // at 8, so anything older returns 8, which callers only compare against 0 and 7.
        while (calendar.timeInMillis < today && days <= WEEK_IN_DAYS) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            days++
        }
        return days
    }

    /**
     * Midnight is taken in the default time zone of Calendar.getInstance.
     */
    private fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
