/*
 * Serializable request body that pairs the originating screen with an integer rating.
 */
package de.bravivan.dorderia.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DordeRiaAnswerRequest(
    val layerOrigin: DordeRiaLayerOriginRequest,
    val rating: Int,
)
