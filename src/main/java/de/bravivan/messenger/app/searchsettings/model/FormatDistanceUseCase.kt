/*
 * Turns a distance range name into display text. It looks up the range from the search options
 * repository and picks its metric or imperial maximum by the user's distance unit. It then joins
 * the range prefix with the converter's formatted number. An unknown or null name gives an empty
 * prefix and a maximum of 0 rather than throwing.
 */
package de.bravivan.messenger.app.searchsettings.model

import distance.DistanceConverter
import de.bravivan.location.domain.model.DistanceUnit
import usersettings.UserSettingsRepository
import de.bravivan.contract.translation.domain.Translator

class FormatDistanceUseCase(
    private val distanceConverter: DistanceConverter,
    private val searchOptionsRepository: SearchOptionsRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val translator: Translator
) {
    /**
     * This is a linear search where the first match wins. A null name matches only a range whose
     * name is also null.
     */
    private fun getDistanceRangeByName(name: String?) =
        searchOptionsRepository.getDistanceRanges().find { it.name == name }

    private fun getMaxDistanceFromRangeByUnit(
        range: DistanceRange,
        distanceUnit: DistanceUnit
    ): Int = when (distanceUnit) {
        DistanceUnit.KM -> range.metric
        DistanceUnit.MILES -> range.imperial
    }

    fun getDistancePrefixForDistanceRangeName(name: String?): String = getDistanceRangeByName(name)?.prefix ?: ""

    fun getHumanReadableDistance(distanceRangeName: String?): String {
        val distanceUnit = userSettingsRepository.getDistanceUnit()
        val maxDistance = getMaxDistanceByRangeAndUnit(distanceRangeName, distanceUnit)

        // A space always separates the two parts, so an unknown name yields a leading space before
        // the formatted 0.
        return "${getDistancePrefixForDistanceRangeName(distanceRangeName)} ${distanceConverter.format(maxDistance)}"
    }

    fun getTranslatedDistanceUnit() = translator.getTranslation(userSettingsRepository.getDistanceUnit().stringRes)

    /**
     * This is public so callers can ask for a unit other than the user's setting, for example
     * MILES while the user has KM selected.
     */
    fun getMaxDistanceByRangeAndUnit(distanceRangeName: String?, distanceUnit: DistanceUnit): Int {
        val distanceRange = getDistanceRangeByName(distanceRangeName)
        return if (distanceRange == null) {
            0
        } else {
            getMaxDistanceFromRangeByUnit(distanceRange, distanceUnit)
        }
    }
}
