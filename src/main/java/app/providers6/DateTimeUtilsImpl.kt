/*
 * Answers calendar-day questions about dates in the default time zone. Most checks compare YEAR
 * and DAY_OF_YEAR of Calendar instances based on the system clock; isInFuture alone reads the
 * injected TimeSource.
 */
package app.providers6

import app.date.check.DateComparator
import app.time2.TimeSource
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class DateTimeUtilsImpl(private val timeProvider: TimeSource) : DateComparator {

    /**
     * Both year and day-of-year must agree, so 23:59 and 00:01 the next day give false.
     */
    override fun isSameDay(first: Date, second: Date): Boolean{
        val c1 = GregorianCalendar()
        c1.time = first
        val c2 = GregorianCalendar()
        c2.time = second
        val day1 = c1.get(Calendar.DAY_OF_YEAR)
        val day2 = c2.get(Calendar.DAY_OF_YEAR)
        val year1 = c1.get(Calendar.YEAR)
        val year2 = c2.get(Calendar.YEAR)
        return day1 == day2 && year1 == year2
    }


    /**
     * Compares against the current calendar day, so any time today, earlier or later, returns
     * true.
     */
    override fun isInPast(date: Date): Boolean {
        val now = Calendar.getInstance()
        val givenDate = Calendar.getInstance()
        givenDate.time = date

        return now[Calendar.YEAR] == givenDate[Calendar.YEAR] && now[Calendar.DAY_OF_YEAR] == givenDate[Calendar.DAY_OF_YEAR]
    }

    /**
     * A null date returns true; otherwise the date must be strictly after the TimeSource millis.
     */
    override fun isInFuture(date: Date?): Boolean {
        date?.apply {
            val currentDate = Date(timeProvider.getCurrentMillis())
            return after(currentDate)
        }
        return true
    }


    /**
     * Moves the reference back one day before comparing, so only dates on the previous calendar
     * day match.
     */
    override fun isToday(date: Date): Boolean {
        val today = Calendar.getInstance()
        today.add(Calendar.DAY_OF_YEAR, -1)

        val givenDate = Calendar.getInstance()
        givenDate.time = date

        return today[Calendar.YEAR] == givenDate[Calendar.YEAR] && today[Calendar.DAY_OF_YEAR] == givenDate[Calendar.DAY_OF_YEAR]
    }

}
