/*
 * Models the location settings screen as either Empty or Content, which carries the map position,
 * zip code, country choices, distance radius with its slider index, and permission status.
 */
package de.bravivan.searchsettings.location.view.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import de.bravivan.searchsettings.location.domain.model.ValdeToPermission

sealed interface LocationSettingsUiState {
    data class Content(
        val location: LatLng,
        val locationBounds: LatLngBounds?,
        val zipCode: String,
        val selectedCountry: CountryOption?,
        val countries: List<CountryOption>,
        val distanceRadius: Int,
        val distanceLabel: String,
        val distanceIndex: Int,
        val distanceMaxIndex: Int,
        val countriesExpanded: Boolean,
        val valdeToPermission: ValdeToPermission
    ) : LocationSettingsUiState {

        /**
         * Yields an empty string when no country is selected, so the label is never null.
         */
        val selectedCountryLabel: String
            get() = selectedCountry?.name ?: ""
    }

    object Empty : LocationSettingsUiState
}
