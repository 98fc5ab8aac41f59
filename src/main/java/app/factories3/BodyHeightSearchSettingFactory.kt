/*
 * Turns the body height limits stored on a search settings entity into a slider item, and writes
 * slider changes back to the entity. The injected MeasureSystem picks the path in both directions.
 * Metric values are used as stored. Imperial values are converted from centimetres to inches for
 * display and back to centimetres on save. The bounds and steps come from integer resources, and
 * the lazy ones are read on first use. A stored limit that is missing or outside the bounds is
 * shown as the bound itself, and a slider end closer than one step to its bound is saved as null.
 */
package app.factories3

import android.content.res.Resources
import app.searchsettings.format.HeightRangeFormatter
import app.searchsettings.format.WeightRangeFormatter
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import measure.ImperialLengthFormatter
import measure.MeasureSystem

class BodyHeightSearchSettingFactory(
    private val resources: Resources,
    private val imperialBodyHeightCreator: ImperialLengthFormatter,
    private val measureOfLength: MeasureSystem,
    private val metricBodyHeightLabelFactory: WeightRangeFormatter,
    private val imperialBodyHeightLabelFactory: HeightRangeFormatter
) : SlideableSearchSettingMapper {

    /**
     * Lower metric bound in centimetres, used both to clamp stored values for display and as the
     * base of the one-step margin when saving.
     */
    private val minMetricHeight by lazy {
        resources.getInteger(searchsettings.resources.R.integer.min_metric_height)
    }

    private val maxMetricHeight by lazy {
        resources.getInteger(searchsettings.resources.R.integer.max_metric_height)
    }

    /**
     * Metric step, used by applySlideableSetting as the margin next to each bound inside which a
     * limit is dropped.
     */
    private val rangeStep by lazy {
        resources.getInteger(searchsettings.resources.R.integer.range_step)
    }

    private val minImperialHeight by lazy {
        resources.getInteger(searchsettings.resources.R.integer.min_imperial_height)
    }

    private val maxImperialHeight by lazy {
        resources.getInteger(searchsettings.resources.R.integer.max_imperial_height)
    }

    /**
     * A stored minimum in centimetres is converted to inches. When it is missing or below the
     * imperial lower bound, the bound itself is used instead.
     */
    private fun imperialValuesFrom(entity: SearchSettingsEntity): RangeBarValues {
        val minValue = entity.minBodyHeight
            ?.let(imperialBodyHeightCreator::cmToInches)
            ?.takeIf { it >= minImperialHeight }
            ?: minImperialHeight

        // The maximum likewise falls back to the imperial upper bound when it is missing or above
        // that bound.
        val maxValue = entity.maxBodyHeight
            ?.let(imperialBodyHeightCreator::cmToInches)
            ?.takeIf { it <= maxImperialHeight }
            ?: maxImperialHeight

        return RangeBarValues(
            minValue,
            maxValue,
            imperialBodyHeightLabelFactory.formatValue(minValue),
            imperialBodyHeightLabelFactory.formatValue(maxValue)
        )
    }

    /**
     * Same fallback as the imperial path, but applied to the stored centimetre values directly.
     * For example, with a lower bound of 140, a stored 130 or null shows as 140, while 150 stays
     * 150.
     */
    private fun metricValuesFrom(entity: SearchSettingsEntity): RangeBarValues {
        val minValue = entity.minBodyHeight
            ?.takeIf { it >= minMetricHeight }
            ?: minMetricHeight

        val maxValue = entity.maxBodyHeight
            ?.takeIf { it <= maxMetricHeight }
            ?: maxMetricHeight

        return RangeBarValues(
            minValue,
            maxValue,
            metricBodyHeightLabelFactory.formatValue(minValue),
            metricBodyHeightLabelFactory.formatValue(maxValue)
        )
    }

    /**
     * Metric bounds, step and default all come from resources, so unlike the imperial params these
     * do not depend on the current values.
     */
    private fun createMetricParams() = RangeBarParams(
        minMetricHeight,
        maxMetricHeight,
        resources.getInteger(searchsettings.resources.R.integer.range_step),
        resources.getInteger(searchsettings.resources.R.integer.metric_default)
    )

    /**
     * Imperial params need the current values because their fourth argument comes from the
     * formatter's applyOffset, given the resource offset and step.
     */
    private fun createImperialParams(values: RangeBarValues): RangeBarParams {
        val imperialOffset = resources.getInteger(searchsettings.resources.R.integer.imperial_offset)
        val imperialStep = resources.getInteger(searchsettings.resources.R.integer.imperial_step)

        return RangeBarParams(
            minImperialHeight,
            maxImperialHeight,
            imperialStep,
            imperialBodyHeightLabelFactory.applyOffset(values, imperialOffset, imperialStep)
        )
    }

    /**
     * Brings slider values back to centimetres: imperial ends go through inchesToCm, while metric
     * ones are already in centimetres. The copy changes only the start and end values.
     */
    private fun convertToSelectedUnit(values: RangeBarValues): RangeBarValues =
        when (measureOfLength) {
            MeasureSystem.IMPERIAL -> values.copy(
                startValue = imperialBodyHeightCreator.inchesToCm(values.startValue),
                endValue = imperialBodyHeightCreator.inchesToCm(values.endValue)
            )
            MeasureSystem.METRIC -> values
        }

    override fun toSlideableSearchSetting(searchSettingsEntity: SearchSettingsEntity): SearchSettingsItem {
        val values: RangeBarValues
        val params: RangeBarParams
        val label: String
        // Each branch assigns values, params and label from the same unit system, so the label is
        // always formatted from values and params that match it.
        when (measureOfLength) {
            MeasureSystem.IMPERIAL -> {
                values = imperialValuesFrom(searchSettingsEntity)
                params = createImperialParams(values)
                label = imperialBodyHeightLabelFactory.formatRange(values, params)
            }
            MeasureSystem.METRIC -> {
                values = metricValuesFrom(searchSettingsEntity)
                params = createMetricParams()
                label = metricBodyHeightLabelFactory.formatRange(values, params)
            }
        }
        return SearchSettingsItem.SlideableSearchSetting(
            R.id.body_height,
            R.string.body_height,
            searchsettings.resources.R.drawable.ic_body_height,
            label,
            values,
            params
        )
    }

    override fun applySlideableSetting(
        updatedSearchSetting: SearchSettingsItem.SlideableSearchSetting,
        searchSettingsEntity: SearchSettingsEntity
    ): SearchSettingsEntity {
        // always save in metric units
        val newValues = convertToSelectedUnit(updatedSearchSetting.values)
        // A minimum less than one step above the lower bound is stored as null. For example, with
        // a bound of 140 and a step of 5, 145 is kept but 142 or 140 is dropped, and reading it
        // back then shows the bound.
        val newMetricMinHeight = newValues.startValue.takeIf { it >= minMetricHeight + rangeStep }
        // Mirror rule for the maximum: it is kept only when it lies at least one step below the
        // upper bound.
        val newMetricMaxHeight = newValues.endValue.takeIf { it <= maxMetricHeight - rangeStep }
        return searchSettingsEntity.copy(
            minBodyHeight = newMetricMinHeight,
            maxBodyHeight = newMetricMaxHeight
        )
    }
}
