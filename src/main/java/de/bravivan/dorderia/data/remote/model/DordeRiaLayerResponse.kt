/*
 * Serializable payload saying whether to show the layer, plus an optional earliest time.
 */
package de.bravivan.dorderia.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DordeRiaLayerResponse(
    val showLayer: Boolean,
    val earliestRatingRequestTimeMs: Long?
)
