/*
 * Tells whether an invitation was received or sent.
 */
package de.bravivan.messenger.videocall.notification.model

enum class CallInvitationType {
    INCOMING, OUTGOING
}
