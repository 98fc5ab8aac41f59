package dateformat

import java.text.DateFormat

/**
 * The date format lengths the app shows, each with the java.text.DateFormat style [id] it stands
 * for (e.g. SHORT "12/13/26", MEDIUM "Dec 13, 2026" in the US locale).
 */
enum class DateFormatStyle(val id: Int) {
    /**
     * Ids go straight to DateFormat.getDateInstance; keep them DateFormat constants.
     */
    SHORT(DateFormat.SHORT),
    MEDIUM(DateFormat.MEDIUM),
}
