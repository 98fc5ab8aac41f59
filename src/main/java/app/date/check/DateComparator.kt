/*
 * Declares Date checks; only isInFuture accepts a null date.
 */
package app.date.check

import java.util.Date

interface DateComparator {
    fun isSameDay(date1: Date, date2: Date): Boolean
    fun isInPast(date: Date): Boolean
    fun isInFuture(date: Date?): Boolean
    fun isToday(date: Date): Boolean
}
