/*
 * Maps ISO day numbers to DayOfWeek and back, Monday being 1. For example, 3 gives entries[2],
 * WEDNESDAY.
 */
package util.time

import java.time.DayOfWeek

internal fun fromIsoNumber(value: Int): DayOfWeek = when (value) {
    in 1..7 -> DayOfWeek.entries[value - 1]
    else -> throw IllegalArgumentException("Expected ISO day-of-week number in 1..7, got $value")
}
internal val DayOfWeek.isoNumber
    get(): Int = ordinal + 1
