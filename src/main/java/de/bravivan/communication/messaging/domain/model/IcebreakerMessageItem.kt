package de.bravivan.communication.messaging.domain.model

/**
 * Shared by icebreaker requests and responses; iceBreakerId may be empty when the entity had none.
 */
data class IcebreakerMessageItem @JvmOverloads constructor(
    val iceBreakerId: String,
    val matchingImageUrls: List<String> = emptyList(),
    val matchingImageCount: Int = matchingImageUrls.size
)
