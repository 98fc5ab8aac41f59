/*
 * Carries six required string values, mapped to and from JSON by a Moshi adapter.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgoraChannelToken(
    val token: String,
    val channelName: String,
    val agoraUserId: String,
    val agoraPartnerId: String,
    val cipherName: String,
    val sharedSecret: String
)
