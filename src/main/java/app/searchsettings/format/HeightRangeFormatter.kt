/*
 * Formats height range bar labels. In-range values are shown in feet and inches, and values at or
 * beyond the bounds get a translated out-of-range text. The bounds are read from integer resources
 * on every check rather than cached. Range text is built by the shared RangeLabelFormatter, with
 * length-formatted min and max labels and translated prefixes.
 */
package app.searchsettings.format

import android.content.res.Resources
import app.resources.ids3.StringIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import measure.ImperialLengthFormatter
import rangebar.R

class HeightRangeFormatter(
    private val imperialBodyHeightCreator: ImperialLengthFormatter,
    private val rangeFormatter: RangeLabelFormatter,
    private val translator: Translator,
    private val resources: Resources
) {

    private fun isOutsideRange(value: Int): Boolean {
        val max = resources.getInteger(R.integer.height_range_max)
        val min = resources.getInteger(R.integer.height_range_min)
        // Both bounds are inclusive: if the min resource were 140, a value of exactly 140 already
        // counts as outside.
        return value >= max || value <= min
    }

    /**
     * Adds [offset] to [value] when the start or end value lies outside the height range.
     */
    fun applyOffset(values: RangeBarValues, value: Int, offset: Int): Int {
        // The value argument itself is never checked; only the two endpoints decide. For example,
        // with start outside and end inside, value 170 and offset 5 give 175.
        val wasPreviouslyOffset = isOutsideRange(values.startValue) || isOutsideRange(values.endValue)
        return if (wasPreviouslyOffset) value + offset else value
    }

    fun formatRange(values: RangeBarValues, rangeBarParams: RangeBarParams): String {
        // The unit label is empty, so nothing is appended after the end label in the range text.
        return rangeFormatter.formatRange(
            values,
            rangeBarParams,
            unitLabel = "",
            labelForMin = imperialBodyHeightCreator.formatLength(rangeBarParams.minValue),
            labelForMax = imperialBodyHeightCreator.formatLength(rangeBarParams.maxValue),
            labelForFullRange = translator.getTranslation(StringIds.fullRange),
            prefixForFrom = translator.getTranslation(StringIds.rangeFrom),
            prefixForTo = translator.getTranslation(StringIds.rangeTo)
        )
    }

    fun formatValue(value: Int): String {
        // The check is negated, so in-range values take the feet and inches branch.
        return if (!isOutsideRange(value)) {
            imperialBodyHeightCreator.formatFeetInches(value)
        } else {
            translator.getTranslation(StringIds.outOfRangeValue)
        }
    }
}
