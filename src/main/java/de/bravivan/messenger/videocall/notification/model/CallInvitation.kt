/*
 * Serializable call invitation: channel name and token, partner uid, cipher name, shared secret,
 * direction and peer details.
 */
package de.bravivan.messenger.videocall.notification.model

import java.io.Serializable

data class CallInvitation(
    val callChannelName: String,
    val callChannelToken: String,
    val callPartnerUid: String,
    val callCipherName: String,
    val callSharedSecret: String,
    val invitationType: CallInvitationType,
    val callPeerInfo: CallPeerInfo
): Serializable
