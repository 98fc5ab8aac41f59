/*
 * Turns location settings form state, the available countries, the distance ranges and the
 * permission into a UI state. map returns Empty unless both a location and a permission are
 * present. Otherwise toContent builds Content: it converts countries to options, resolves the
 * selected one, and derives the slider index and label from the current distance range.
 */
package searchsettings.location

import com.google.android.gms.maps.model.LatLng
import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.searchsettings.core.domain.model.ValdeToCountryOption
import de.bravivan.searchsettings.location.domain.model.ValdeToPermission
import de.bravivan.searchsettings.location.view.model.CountryOption
import de.bravivan.searchsettings.location.view.model.LocationSettingsData
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import distance.DistanceDisplayHelper

class LocationSettingsMapper(private val distanceConverter: DistanceDisplayHelper) {

    private fun toContent(
        countries: List<ValdeToCountryOption>,
        userInput: LocationSettingsData,
        ranges: List<DistanceRange>,
        permission: ValdeToPermission,
        location: LatLng
    ): LocationSettingsUiState.Content {
        // A country with a null name shows its id instead.
        val countryList = countries.map {
            CountryOption(
                name = it.name ?: it.countryId,
                id = it.countryId,
                bounds = it.bounds
            )
        }
        // The selection matches ids ignoring case, so "de" selects "DE"; with no match it stays
        // null. An unknown range gives indexOf -1, clamped to 0, and the max index is at least 1,
        // so one range (lastIndex 0) or none (lastIndex -1) still yields 1.
        return LocationSettingsUiState.Content(
            location = location,
            locationBounds = userInput.locationBounds,
            zipCode = userInput.zip,
            selectedCountry = countryList
                .firstOrNull { it.id.equals(userInput.countryId, ignoreCase = true) },
            countries = countryList,
            distanceRadius = userInput.currentDistance.radius,
            distanceLabel = userInput.currentDistance.range.let {
                // The label is the range prefix followed by the range's value converted to the
                // display unit and formatted.
                it.prefix + distanceConverter.formatDistance(distanceConverter.getValueForUnit(it))
            },
            distanceIndex = maxOf(0, ranges.indexOf(userInput.currentDistance.range)),
            distanceMaxIndex = maxOf(1, ranges.lastIndex),
            countriesExpanded = userInput.dropdownExpanded,
            valdeToPermission = permission
        )
    }

    /**
     * A null location or a null permission produces Empty, even when the countries and ranges are
     * ready.
     */
    fun map(
        userInput: LocationSettingsData,
        countries: List<ValdeToCountryOption>,
        ranges: List<DistanceRange>,
        permission: ValdeToPermission?
    ) = userInput.location
        ?.let { location ->
            permission?.let {
                toContent(
                    countries = countries,
                    userInput = userInput,
                    ranges = ranges,
                    permission = permission,
                    location = location
                )
            }
        }
        ?: LocationSettingsUiState.Empty
}
