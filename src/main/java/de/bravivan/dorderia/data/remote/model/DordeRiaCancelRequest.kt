/*
 * Serializable request body that carries only the originating screen, sent with a cancellation.
 */
package de.bravivan.dorderia.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DordeRiaCancelRequest(
    val layerOrigin: DordeRiaLayerOriginRequest,
)
