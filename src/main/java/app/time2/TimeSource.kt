/*
 * Declares one source for the current time, nano time, timezone offset, day fraction and duration
 * conversions, so callers can swap implementations.
 */
package app.time2

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A source of time values.
 */
interface TimeSource {
    fun getCurrentMillis(): Long

    fun getFractionOfDay(date: Date): Float

    fun convertDuration(duration: Long, scale: Long, unit: TimeUnit): Long

    fun toMillis(duration: Long): Long

    fun getOffsetMinutes(): Int

    fun getNanoTime(): Long
}
