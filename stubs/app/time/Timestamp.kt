// Stands in for the date-time value of the Usercentrics consent SDK (not served by the registry),
// under the package the app's copies of its consent deciders import: a point in time in ms.
package app.time

import java.util.concurrent.TimeUnit
import kotlin.math.abs

/** A point in time (ms since the epoch); without argument, now. */
class Timestamp(private val timeMillis: Long = System.currentTimeMillis()) : Comparable<Timestamp> {

    fun millis(): Long = timeMillis

    /** The current time (ms). */
    fun now(): Long = System.currentTimeMillis()

    fun plusDays(days: Int): Timestamp = Timestamp(timeMillis + TimeUnit.DAYS.toMillis(days.toLong()))

    /** Whole days between this time and the other, either way round. */
    fun daysBetween(other: Timestamp): Int = TimeUnit.MILLISECONDS.toDays(abs(timeMillis - other.timeMillis)).toInt()

    override fun compareTo(other: Timestamp): Int = timeMillis.compareTo(other.timeMillis)

    override fun equals(other: Any?): Boolean = other is Timestamp && other.timeMillis == timeMillis

    override fun hashCode(): Int = timeMillis.hashCode()

    override fun toString(): String = "Timestamp($timeMillis)"
}
