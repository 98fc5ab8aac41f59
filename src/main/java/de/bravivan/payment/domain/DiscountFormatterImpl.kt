/*
 * Formats a discount value and unit into translated text and appends an optional translated
 * postfix.
 */
package de.bravivan.payment.domain

import app.resources14.ResourceIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.DiscountFormatter
import kotlin.math.floor

private const val FORMAT_POSTFIX_FALLBACK = ""

class DiscountFormatterImpl(private val translator: Translator) : DiscountFormatter {

    override fun format(value: Float, unit: String): String {
        val formatPostfix = translator
            .getTranslationOrFallback(ResourceIds.discountFormatPostfix, FORMAT_POSTFIX_FALLBACK)

        // Whole numbers use a format without decimal places
        val formatTranslationId = when {
            // For example, 20.0 equals floor(20.0) and uses the whole-number format, while 12.5
            // does not and uses the decimal format.
            value == floor(value) -> ResourceIds.discountFormatWholeNumber
            else -> ResourceIds.discountFormatDecimal
        }

        // A space joins the formatted value and the postfix. Trim then strips the surrounding
        // blanks, so a missing postfix leaves no trailing space.
        return translator.getTranslation(formatTranslationId, value, unit)
            .plus(" ")
            .plus(formatPostfix)
            .trim()
    }
}
