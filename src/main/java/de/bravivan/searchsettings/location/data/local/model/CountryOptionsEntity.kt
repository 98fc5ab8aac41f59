/*
 * Wraps the country option list so kotlinx.serialization encodes it as one object.
 */
package de.bravivan.searchsettings.location.data.local.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryOptionsEntity(
    val countryOptions: List<CountryOptionEntity>
)
