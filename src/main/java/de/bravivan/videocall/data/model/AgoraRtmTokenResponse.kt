/*
 * Wraps one AgoraSignalingInformation value under the JSON key agoraRtmToken.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgoraRtmTokenResponse(
    val agoraRtmToken: AgoraSignalingInformation
)
