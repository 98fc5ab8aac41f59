/*
 * Wraps one nullable ChatResponse so the payload can be decoded by Moshi or kotlinx.serialization.
 */
package de.bravivan.chats.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ChatWrapperResponse(
    @SerialName("contactResponse")
    val chatResponse: ChatResponse?
)
