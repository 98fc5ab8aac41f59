/*
 * Holds the text of an unsent draft, which both kotlinx.serialization and Moshi map to the JSON
 * key personalMessageBody.
 */
package de.bravivan.communication.messaging.data.local.model

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageDraftEntity(@SerialName("personalMessageBody") @Json(name = "personalMessageBody") val message: String)
