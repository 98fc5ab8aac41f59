/*
 * Serializable country code with state codes; missing fields decode to their defaults.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryWithStates(
    val countryCode: String = "",
    val stateCodes: List<String> = listOf()
)
