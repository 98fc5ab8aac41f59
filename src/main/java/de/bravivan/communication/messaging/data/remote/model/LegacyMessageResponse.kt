/*
 * Serializable legacy message payload in which only the header is required; every other field
 * decodes as null when missing.
 */
package de.bravivan.communication.messaging.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
@Deprecated("Legacy message model")
data class LegacyMessageResponse(
    val contact: ContactResponse? = null,
    val iceBreaker: IcebreakerMessageResponse? = null,
    val messageHeader: MessageHeaderResponse,
    val personalMessageBody: String? = null,
    val standardMessageBody: String? = null,
    val text: String? = null,
    val title: String? = null,
)
