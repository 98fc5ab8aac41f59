/*
 * Header plus body of a smile message; a missing body becomes an empty string.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmileMessageResponse(
    val messageHeader: MessageHeaderResponse,
    val standardMessageBody: String = "",
)
