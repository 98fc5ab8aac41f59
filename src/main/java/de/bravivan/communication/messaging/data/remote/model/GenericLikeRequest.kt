/*
 * Serializable request body that carries only the recipient string.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class GenericLikeRequest(val recipient: String)
