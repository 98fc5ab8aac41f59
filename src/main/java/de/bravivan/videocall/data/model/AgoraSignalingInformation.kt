/*
 * Holds the user id, token and app id read from JSON for Agora signaling.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgoraSignalingInformation(
    val agoraUserId: String,
    val token: String,
    val agoraAppId: String
)
