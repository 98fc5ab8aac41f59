/*
 * Builds the distance row as a location item whose text combines the country name, the zip code
 * and a translated distance label, and marks it active in DISTANCE search mode. The row exists
 * only when the entity allows it. The distance value is found by matching the stored range name
 * against the current distance ranges, then converted for display.
 */
package app.factories3

import app.notification.strings.IconIds
import app.resources.ids3.StringIds
import app.resources.ids.ViewIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.domain.GetCountryNameUseCase
import de.bravivan.searchsettings.core.domain.model.SearchMode
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import de.bravivan.searchsettings.location.domain.GetDistanceRangesUseCase
import distance.DistanceDisplayHelper

/**
 * Distance row; it is left out completely when showValdeToSetting is false.
 */
class ValdeToSettingMapper(
    private val getCountryName: GetCountryNameUseCase,
    private val getDistanceRanges: GetDistanceRangesUseCase,
    private val translator: Translator,
    private val distanceConverter: DistanceDisplayHelper
) : SearchSettingsItemMapper {
    override fun toSearchSettingsItem(from: SearchSettingsEntity): SearchSettingsItem? = when (from.showValdeToSetting) {

        true -> {
            SearchSettingsItem.LocationSearchSettingsItem(
                ViewIds.distance,
                StringIds.distanceTitle,
                formatValdeTo(from),
                IconIds.distance,
                from.activeSearchMode == SearchMode.DISTANCE
            )
        }
        false -> {
            null
        }
    }

    // Unknown distance range names fall back to 0.
    private fun formatValdeTo(entity: SearchSettingsEntity): String {
        val regionText = getCountryName(entity.valdeTo.countryId)
        val zipCode = entity.valdeTo.zipCode
        // getDistanceRanges is called on every mapping, and the first range whose name matches is
        // converted to the display unit before formatting.
        val formattedDistance = translator.getTranslation(StringIds.distanceLabel) + ": <" +
            distanceConverter.formatDistance(
                getDistanceRanges().firstOrNull { it.name == entity.valdeTo.distanceRangeName }?.let {
                    distanceConverter.getValueForUnit(
                        it
                    )
                } ?: 0
            )

        // Result shape: country name, zip code, then the translated label, a colon and "<" before
        // the formatted distance.
        return "$regionText, $zipCode, $formattedDistance"
    }

}
