/*
 * Formats dates for display through Android's DateUtils with the application context, so the
 * output follows the device locale and clock settings.
 */
package app.providers6

import android.content.Context
import android.text.format.DateUtils
import app.date.check.DateFormatter
import java.util.Date

class AndroidDateFormatter constructor(
    private val applicationContext: Context
) : DateFormatter {
    /**
     * Renders only the time of day, with no date part.
     */
    override fun formatDate(date: Date): String {
        return DateUtils.formatDateTime(applicationContext, date.time, DateUtils.FORMAT_SHOW_TIME)
    }

    /**
     * Renders a numeric date that includes the year and no time.
     */
    override fun formatDateTime(date: Date): String {
        return DateUtils.formatDateTime(
            applicationContext, date.time,
            DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
        )
    }
}
