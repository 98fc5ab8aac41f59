/*
 * Supplies current wall-clock time and duration helpers; millisUntil measures from now to a date,
 * and getFractionOfDay scales that span to days.
 */
package app.core.time

import app.time2.TimeSource
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

class SystemTimeProvider : TimeSource {

    companion object {
        internal const val MILLISECONDS_IN_A_SECOND: Float = 1000f
        internal const val SECONDS_IN_A_MINUTE: Int = 60
        internal const val MINUTES_IN_AN_HOUR: Int = 60
        internal const val HOURS_IN_A_DAY: Int = 24
    }

    override fun getCurrentMillis(): Long = System.currentTimeMillis()

    override fun getOffsetMinutes(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    /**
     * Returns the difference in seconds, clamped at zero: from 1,000 to 4,000 in MILLISECONDS
     * gives 3, and a reversed range gives 0.
     */
    override fun convertDuration(fromTimeUnit: Long, toTimeUnit: Long, timeUnit: TimeUnit): Long =
        max(0L, TimeUnit.SECONDS.convert(toTimeUnit - fromTimeUnit, timeUnit))

    /**
     * Divides by 86,400,000 ms per day: 43,200,000 ms remaining gives 0.5, and past dates give
     * negative values.
     */
    override fun getFractionOfDay(endDate: Date): Float {
        return millisUntil(endDate).toFloat() /
                MILLISECONDS_IN_A_SECOND /
                SECONDS_IN_A_MINUTE /
                MINUTES_IN_AN_HOUR /
                HOURS_IN_A_DAY
    }

    override fun toMillis(time: Long): Long = time

    override fun getNanoTime(): Long {
        return getCurrentMillis() / 1000L
    }

    /**
     * A null date yields 0.
     */
    fun millisUntil(endDate: Date?): Long = endDate?.let { it.time - getCurrentMillis() } ?: 0L
}
