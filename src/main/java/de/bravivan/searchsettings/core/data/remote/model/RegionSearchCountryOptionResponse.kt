/*
 * Serializable country entry for region search: a code, a translated name and its nested state
 * options.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class RegionSearchCountryOptionResponse(
    val countryCode: String,
    val translatedCountryName: String,
    val states: List<RegionSearchStateOptionResponse>,
)
