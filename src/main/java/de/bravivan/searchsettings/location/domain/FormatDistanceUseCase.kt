/*
 * Turns a named distance range into display text and numbers. Each public method looks the name up
 * by exact match in the repository's distance ranges. It then reads the range's prefix or its
 * metric or imperial maximum. An unknown or null name gives an empty prefix and a distance of 0,
 * so callers always get a value.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.location.domain.model.DistanceUnit
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import distanceformat.DistanceFormatter

class FormatDistanceUseCase(private val distanceFormatter: DistanceFormatter, private val searchOptionsRepository: SearchOptionsRepository, private val distanceUnit: DistanceUnit) {
    /**
     * The repository list is fetched on every call, and the first range with an equal name wins.
     */
    private fun getDistanceRangeByName(name: String?): DistanceRange? =
        searchOptionsRepository.getDistanceRanges().firstOrNull { it.name == name }

    private fun getMaxDistanceFromRangeByUnit(range: DistanceRange, distanceUnit: DistanceUnit): Int =
        when (distanceUnit) {
            DistanceUnit.KM -> range.metric
            DistanceUnit.MILES -> range.imperial
        }

    fun getDistancePrefixForDistanceRangeName(name: String?): String {
        val distanceRangeByName = getDistanceRangeByName(name)
        return distanceRangeByName?.prefix ?: ""
    }

    fun getHumanReadableDistance(distanceRangeName: String?): String {
        val distance = getMaxDistanceByRangeAndUnit(distanceRangeName, distanceUnit)
        // The number uses the constructor's unit, but the label comes from the formatter. For
        // example, prefix P, distance 50 and label km give "P 50 km". An unknown name gives " 0
        // km".
        return "${getDistancePrefixForDistanceRangeName(distanceRangeName)} $distance ${distanceFormatter.unitLabel()}"
    }

    /**
     * The unit here is a parameter, so a caller may ask for a unit other than the constructor's.
     */
    fun getMaxDistanceByRangeAndUnit(distanceRangeName: String?, distanceUnit: DistanceUnit): Int {
        val distanceRangeByName = getDistanceRangeByName(distanceRangeName)
        return if (distanceRangeByName != null) {
            getMaxDistanceFromRangeByUnit(distanceRangeByName, distanceUnit)
        } else {
            0
        }
    }
}
