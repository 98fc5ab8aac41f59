/*
 * Tells whether a call invitation was received or placed by this side.
 */
package de.bravivan.videocall.domain.model

enum class CallInvitationType {
    INCOMING,
    OUTGOING
}
