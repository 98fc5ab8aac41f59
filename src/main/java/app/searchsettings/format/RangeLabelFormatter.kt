/*
 * Picks one of five label shapes by comparing the start and end handles with the params bounds.
 * The cases are a single point, the full range, "to" an end, "from" a start, or an explicit
 * start-to-end span. Callers supply every text piece, so this class holds no state.
 */
package app.searchsettings.format

import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues

class RangeLabelFormatter {

    private fun pickEndpointLabel(
        values: RangeBarValues,
        params: RangeBarParams,
        labelForMin: String,
        labelForMax: String
    ): String = when (values.startValue) {
        // With start equal to both minValue and maxValue, the min branch wins because it comes
        // first.
        params.minValue -> labelForMin
        params.maxValue -> labelForMax
        else -> values.startLabel
    }

    fun formatRange(
        values: RangeBarValues,
        params: RangeBarParams,
        unitLabel: String,
        labelForMin: String,
        labelForMax: String,
        labelForFullRange: String,
        prefixForFrom: String,
        prefixForTo: String
    ): String = when {
        // This equality case is checked first, so start = end = minValue yields labelForMin rather
        // than the "to" form.
        values.startValue == values.endValue -> pickEndpointLabel(values, params, labelForMin, labelForMax)
        values.startValue == params.minValue && values.endValue == params.maxValue -> labelForFullRange
        // For example, min 18, values 18 to 30 and the prefix "to" give "to 30", then the unit
        // label.
        values.startValue == params.minValue && values.endValue < params.maxValue -> "$prefixForTo ${values.endLabel}$unitLabel"
        values.startValue > params.minValue && values.endValue == params.maxValue -> "$prefixForFrom ${values.startLabel}$unitLabel"
        else -> "${values.startLabel} - ${values.endLabel}$unitLabel"
    }
}
