package de.bravivan.ownerlocation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps the "ownerLocation" JSON object onto the inner response.
 */
@Serializable
data class OwnerLocationWrapperResponse(
    @SerialName("ownerLocation")
    val ownerLocationResponse: OwnerLocationResponse
)
