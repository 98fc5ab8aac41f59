/*
 * Serializable invitation that bundles the channel name and token, partner uid, cipher settings,
 * call direction and peer display info.
 */
package de.bravivan.videocall.domain.model

import java.io.Serializable

data class CallInvitation(
    val callChannelName: String,
    val callChannelToken: String,
    val callPartnerUid: String,
    val callCipherName: String,
    val callSharedSecret: String,
    val invitationType: CallInvitationType,
    val callPeerInfo: CallPeerInfo
) : Serializable
