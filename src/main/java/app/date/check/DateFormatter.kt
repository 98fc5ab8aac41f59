/*
 * Declares formatting of a Date as date-only or date-and-time text.
 */
package app.date.check

import java.util.Date

interface DateFormatter {
    fun formatDate(date: Date): String
    fun formatDateTime(date: Date): String
}
