/*
 * Holds a draft's text, serialized under the JSON key personalMessageBody.
 */
package de.bravivan.communication.messaging.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageDraftEntity(
    @Json(name = "personalMessageBody") val message: String
)
