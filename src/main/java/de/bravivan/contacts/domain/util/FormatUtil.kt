/*
 * Builds an age suffix: age 30 gives ", 30", zero or negative gives empty.
 */
package de.bravivan.contacts.domain.util

object FormatUtil {

    fun getFormattedAgeSuffix(age: Int) = if (age > 0) ", $age" else ""
}
