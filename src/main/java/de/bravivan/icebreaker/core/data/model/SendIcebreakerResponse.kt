/*
 * Serializable model that holds a single conversationState string, which may be null and is kept
 * as plain text.
 */
package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SendIcebreakerResponse(
    val conversationState: String?
)
