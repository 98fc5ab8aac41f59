package de.bravivan.communication.messaging.domain.model

/**
 * Shared by icebreaker requests and responses; iceBreakerId may be empty when the entity had none.
 */
data class IcebreakerMessageItem(val iceBreakerId: String, val matchingImageCount: Int)
