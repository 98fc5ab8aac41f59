package dateformat

import java.text.DateFormat

/**
 * Hands out date formats of the device's default locale, a new instance per call because
 * DateFormat is not thread-safe.
 */
class DateFormatProvider {

    /** [style] is a java.text.DateFormat style, e.g. [DateFormatStyle.MEDIUM]'s id. */
    fun getDateFormat(style: Int): DateFormat = DateFormat.getDateInstance(style)
}
