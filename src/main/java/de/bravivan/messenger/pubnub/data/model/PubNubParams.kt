/*
 * Pairs a subscribe key with one channel name as an immutable value.
 */
package de.bravivan.messenger.pubnub.data.model

data class PubNubParams(val subscribeKey: String, val channel: String)
