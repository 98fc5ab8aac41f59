/*
 * Describes a country option with states, optional map bounds and a zip code length defaulting to
 * FALLBACK_ZIP_CODE_LENGTH.
 */
package de.bravivan.searchsettings.core.domain.model

import com.google.android.gms.maps.model.LatLngBounds

data class ValdeToCountryOption(
    val countryId: String = "",
    val name: String? = null,
    val states: List<StateOfCountry> = emptyList(),
    val bounds: LatLngBounds? = null,
    val zipCodeLength: Int = FALLBACK_ZIP_CODE_LENGTH
) {
    /**
     * Uses countryId only when name is null; an empty name is returned as is.
     */
    fun getLabel(): String {
        return name ?: countryId
    }
}
