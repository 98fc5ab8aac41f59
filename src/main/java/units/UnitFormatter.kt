/*
 * Formats a number with its unit through translated templates, then appends an optional translated
 * suffix.
 */
package units

import app.resources14.ResourceIds
import de.bravivan.contract.translation.domain.Translator
import numberformat.NumberFormatter
import kotlin.math.floor

class UnitFormatter(private val translator: Translator) : NumberFormatter {
    override fun format(number: Float, unit: String): String {
        val rightPartText =
            translator.getTranslationOrFallback(ResourceIds.unitSuffix, fallback = "")
        // A value with no fraction, such as 3.0, uses the whole-number template, while 2.5 uses
        // the decimal one.
        val unitResourceId = if (number == floor(number)) ResourceIds.unitWholeNumber else ResourceIds.unitDecimalNumber
        val unitText = translator.getTranslation(unitResourceId, number, unit)
        // Trim removes the joining space when the suffix text is blank.
        return "$unitText $rightPartText".trim()
    }
}
