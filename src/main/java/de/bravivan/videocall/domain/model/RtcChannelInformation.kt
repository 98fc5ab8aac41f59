/*
 * Immutable value bundling the token, channel name, both agora ids and cipher settings.
 */
package de.bravivan.videocall.domain.model

data class RtcChannelInformation(
    val token: String,
    val channelName: String,
    val agoraUserId: String,
    val agoraPartnerId: String,
    val cipherName: String,
    val sharedSecret: String,
)
