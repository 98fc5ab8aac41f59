/*
 * Serializable pairing of a state code with its translated display name.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class RegionSearchStateOptionResponse(
    val stateCode: String,
    val translatedStateName: String,
)
