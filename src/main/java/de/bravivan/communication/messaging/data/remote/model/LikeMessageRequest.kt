/*
 * Request body for the like endpoint; aboutMeId may be omitted and defaults to null.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeMessageRequest(
    val recipient: String,
    val category: String,
    val aboutMeId: Int? = null
)
