/*
 * Wraps a single AgoraChannelToken under the JSON key agoraChannelToken.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgoraChannelTokenResponse(
    val agoraChannelToken: AgoraChannelToken
)
