/*
 * Serializable settings for one country keyed by countryId; bounds and zipCodeLength may be null.
 */
package de.bravivan.searchsettings.location.data.local.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryOptionEntity(
    val countryId: String,
    val bounds: CoordinateBounds?,
    val zipCodeLength: Int?
)
