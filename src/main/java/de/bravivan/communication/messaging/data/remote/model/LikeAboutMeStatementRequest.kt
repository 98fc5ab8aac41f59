/*
 * Request body carrying one required recipient string.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeAboutMeStatementRequest(
    val recipient: String
)
