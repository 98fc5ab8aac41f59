package de.bravivan.messenger.conversation.view.model

import java.io.Serializable

/**
 * Contains the information of an Icebreaker item.
 */
data class IcebreakerMessageItem(val iceBreakerId: String, val matchingImageUrls: List<String>) : Serializable {
}
