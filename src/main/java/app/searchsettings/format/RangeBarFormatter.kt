/*
 * Formats age range bar labels. Values inside the resource bounds are shown as plain numbers, and
 * values at or beyond them get a translated out-of-range text. Range text comes from the shared
 * RangeLabelFormatter, with translated age prefixes and unit.
 */
package app.searchsettings.format

import android.content.res.Resources
import app.resources.ids3.StringIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import rangebar.R

class RangeBarFormatter(
    private val translator: Translator,
    private val resources: Resources,
    private val rangeFormatter: RangeLabelFormatter
) {

    /**
     * This fixed 18 is used for both the min label and the full-range text, whatever
     * params.minValue holds.
     */
    private val adultAge = 18

    private fun buildLimitLabel(): String {
        val from = translator.getTranslation(StringIds.ageFrom)
        val unit = translator.getTranslation(StringIds.ageUnit)
        // This builds, for example, the translated from-word, then 18, then the translated unit,
        // joined by single spaces.
        return "$from $adultAge $unit"
    }

    private fun isOutsideDefaultRange(value: Int): Boolean {
        val minValue = resources.getInteger(R.integer.age_range_min).toInt()
        val maxValue = resources.getInteger(R.integer.age_range_max).toInt()
        // Both bounds are inclusive, so a value equal to either resource limit is treated as
        // outside.
        return value <= minValue || value >= maxValue
    }

    fun formatRange(rangeBarValues: RangeBarValues, params: RangeBarParams): String {
        return rangeFormatter.formatRange(
            rangeBarValues,
            params,
            unitLabel = " " + translator.getTranslation(StringIds.ageUnit),
            labelForMin = adultAge.toString(),
            labelForMax = params.maxValue.toString(),
            labelForFullRange = buildLimitLabel(),
            prefixForFrom = translator.getTranslation(StringIds.ageFrom),
            prefixForTo = translator.getTranslation(StringIds.ageTo)
        )
    }

    fun formatValue(value: Int): String {
        return if (!isOutsideDefaultRange(value)) {
            value.toString()
        } else {
            translator.getTranslation(StringIds.outOfRangeValue)
        }
    }
}
