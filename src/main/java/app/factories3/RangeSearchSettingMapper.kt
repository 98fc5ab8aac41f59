/*
 * Maps the age setting in both directions between the entity and a slider. Reading clamps the
 * stored ages into resource-defined limits and formats them; writing turns slider values back into
 * nullable ages. The min and max limits are read lazily from resources once per instance and are
 * shared by both directions, so both agree on what counts as unrestricted.
 */
package app.factories3

import android.content.res.Resources
import app.notification.strings.AnimIds
import app.notification.strings.IconIds
import app.resources.ids3.StringIds
import app.resources.ids.ViewIds
import app.searchsettings.format.RangeBarFormatter
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.RangeBarParams
import de.bravivan.searchsettings.core.view.model.RangeBarValues
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.SlideableSearchSetting

class RangeSearchSettingMapper(private val resources: Resources, private val ageBarLabelFactory: RangeBarFormatter) : SlideableSearchSettingMapper {
    private val minAgeLimit: Int by lazy { readMinAgeLimit() }
    private val maxAgeLimit: Int by lazy { readMaxAgeLimit() }

    override fun toSlideableSearchSetting(searchSettingsEntity: SearchSettingsEntity): SlideableSearchSetting {
        // A null or out-of-range age falls back to its limit; for example, with limits 18 and 99,
        // minAge 16 shows as 18 and a null maxAge shows as 99.
        val minValue = searchSettingsEntity.minAge?.let { it.takeIf { it >= minAgeLimit } } ?: minAgeLimit
        val maxValue = searchSettingsEntity.maxAge?.let { it.takeIf { it <= maxAgeLimit } } ?: maxAgeLimit

        val rangeBarValues = RangeBarValues(minValue, maxValue, minValue.let { ageBarLabelFactory.formatValue(it) },
                maxValue.let { ageBarLabelFactory.formatValue(it) })

        // Step and minimum gap are read from resources on every call, not cached like the limits.
        val rangeParams = RangeBarParams(minAgeLimit, maxAgeLimit, resources.getInteger(AnimIds.ageRangeStep),
                resources.getInteger(AnimIds.ageRangeMinGap))

        return SlideableSearchSetting(
            ViewIds.age,
            StringIds.ageTitle,
            IconIds.age,
            ageBarLabelFactory.formatRange(rangeBarValues, rangeParams),
            rangeBarValues,
            rangeParams)
    }

    // A value at its limit is stored as null, meaning no restriction on that side.
    override fun applySlideableSetting(updatedSearchSetting: SlideableSearchSetting, searchSettingsEntity: SearchSettingsEntity): SearchSettingsEntity {
        val minValue = updatedSearchSetting.values.startValue
        val maxValue = updatedSearchSetting.values.endValue

        // For example, with limits 18 and 99, a slider at 25 to 99 stores minAge 25 and maxAge
        // null.
        return searchSettingsEntity.copy(minAge = if (minValue > minAgeLimit) minValue else null,
                maxAge = if (maxValue < maxAgeLimit) maxValue else null)
    }

    private fun readMinAgeLimit() = resources.getInteger(AnimIds.minAge)
    private fun readMaxAgeLimit() = resources.getInteger(AnimIds.maxAge)
}
