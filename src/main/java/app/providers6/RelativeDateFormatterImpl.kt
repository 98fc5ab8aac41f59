/*
 * Chooses a label for a date where the first DateComparator check that succeeds decides. isToday
 * is checked before isInPast, so a date matching both gets secondStringId. Any other date falls
 * back to DateFormatter's numeric date.
 */
package app.providers6

import app.date.check.DateComparator
import app.date.check.DateFormatter
import app.date.check.RelativeDateFormatter
import app.resourceids2.StringResourceIds
import de.bravivan.contract.translation.domain.Translator
import java.util.Date

class RelativeDateFormatterImpl(
    private val dateTimeUtils: DateComparator,
    private val formattedDateStringProvider: DateFormatter,
    private val translator: Translator
) : RelativeDateFormatter {

    override fun formatRelative(date: Date): String = if (dateTimeUtils.isToday(date)) {
        translator.getTranslation(StringResourceIds.secondStringId)
    } else if (dateTimeUtils.isInPast(date)) {
        translator.getTranslation(StringResourceIds.firstStringId)
    } else {
        formattedDateStringProvider.formatDateTime(date)
    }
}
