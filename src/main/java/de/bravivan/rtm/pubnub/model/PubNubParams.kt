/*
 * Pairs a PubNub subscribe key with the channel name to use.
 */
package de.bravivan.rtm.pubnub.model

data class PubNubParams(
    val subscribeKey: String,
    val channel: String
)
