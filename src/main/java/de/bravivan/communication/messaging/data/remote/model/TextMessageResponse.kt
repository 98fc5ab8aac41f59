/*
 * Pairs a message header with a required, non-null personal message body.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextMessageResponse(

    val messageHeader: MessageHeaderResponse,
    val personalMessageBody: String
)
