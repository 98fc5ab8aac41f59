/*
 * Formats a number with its unit through translated templates, choosing the template by whether
 * the float has a fractional part.
 */
package discountdialog

import app.resources10.StringResourceIds
import de.bravivan.contract.translation.domain.Translator
import kotlin.math.floor

class TranslatedUnitFormatter(
    private val translator: Translator,
) : UnitFormatter {
    override fun format(value: Float, unit: String): String {
        // Whole numbers and fractional numbers use different translations
        return if (value == floor(value)) {
            translator.getTranslation(StringResourceIds.unitValueWhole, value, unit)
        } else {
            translator.getTranslation(StringResourceIds.unitValueFraction, value, unit)
        }
    }
}
