/*
 * Serializable lists of country and distance range values; both fields lack defaults, so decoding
 * needs them.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ValdeToOptionsResponse(
    val availableCountries: List<String>,
    val availableDistanceRanges: List<String>,
)
