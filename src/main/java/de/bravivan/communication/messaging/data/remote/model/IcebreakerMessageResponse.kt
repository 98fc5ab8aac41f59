/*
 * Serializable ice breaker payload whose image URLs default to an empty list when absent.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class IcebreakerMessageResponse(
    val iceBreakerId: String,
    val matchingImageUrls: List<String> = emptyList(),
)
