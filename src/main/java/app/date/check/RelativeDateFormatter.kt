/*
 * Declares one method that formats a Date as relative text.
 */
package app.date.check

import java.util.Date

interface RelativeDateFormatter {
    fun formatRelative(date: Date): String
}
