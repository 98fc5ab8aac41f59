/*
 * Formats weight range bar labels. In-range values are shown as plain numbers and out-of-range
 * values as translated text. The bounds are read from resources on each check. Range text goes
 * through RangeLabelFormatter, with the numeric params bounds as min and max labels.
 */
package app.searchsettings.format

import android.content.res.Resources
import app.resources.ids3.StringIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import rangebar.R

class WeightRangeFormatter(
    private val translator: Translator,
    private val rangeFormatter: RangeLabelFormatter,
    private val resources: Resources
) {

    /**
     * The unit is translated once on first use and reused for this instance's lifetime; later
     * translation changes are not picked up.
     */
    private val unitLabel by lazy { translator.getTranslation(StringIds.weightUnit) }

    private fun isOutsideRange(value: Int): Boolean {
        val max = resources.getInteger(R.integer.weight_range_max)
        val min = resources.getInteger(R.integer.weight_range_min)
        // Both bounds are inclusive, so a value exactly at the min or max resource counts as
        // outside.
        return value >= max || value <= min
    }

    fun formatRange(values: RangeBarValues, rangeBarParams: RangeBarParams): String {
        // Unlike the unit, the full-range text is translated anew on every call.
        val labelForFullRange = translator.getTranslation(StringIds.fullRange)
        return rangeFormatter.formatRange(
            values,
            rangeBarParams,
            unitLabel = unitLabel,
            labelForMin = rangeBarParams.minValue.toString(),
            labelForMax = rangeBarParams.maxValue.toString(),
            labelForFullRange = labelForFullRange,
            prefixForFrom = translator.getTranslation(StringIds.rangeFrom),
            prefixForTo = translator.getTranslation(StringIds.rangeTo)
        )
    }

    fun formatValue(value: Int): String {
        // The check is negated, so in-range values print as plain digits.
        return if (!isOutsideRange(value)) {
            value.toString()
        } else {
            translator.getTranslation(StringIds.outOfRangeValue)
        }
    }
}
