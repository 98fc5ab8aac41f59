/*
 * Extensions on PubNub that set up a Subscribe request for the given channels and channel groups,
 * start it asynchronously with the caller's callback, and return it as a Cancelable so the caller
 * can stop it. receiveMessages resumes from a passed timetoken and region and adds the configured
 * filter expression.
 */
package com.pubnub.api.subscribe.internal

import com.pubnub.api.PubNub
import com.pubnub.api.endpoints.pubsub.Subscribe
import com.pubnub.api.endpoints.remoteaction.Cancelable
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.server.SubscribeEnvelope

fun PubNub.handshake(
    channels: List<String>,
    channelGroups: List<String>,
    callback: (SubscribeEnvelope, PNStatus) -> Unit,
): Cancelable {
    return Subscribe(this).apply {
        this.channels = channels
        this.channelGroups = channelGroups
        // handshake always starts from timetoken 0 and sets neither a region nor a filter
        // expression.
        this.timetoken = 0L
        async(callback)
    }
}

fun PubNub.receiveMessages(
    channels: List<String>,
    channelGroups: List<String>,
    timetoken: Long,
    region: String,
    callback: (SubscribeEnvelope, PNStatus) -> Unit,
): Cancelable {
    val pubnub = this
    return Subscribe(pubnub).apply {
        this.channels = channels
        this.channelGroups = channelGroups
        this.timetoken = timetoken
        this.region = region
        // A blank filter expression is sent as no filter at all
        this.filterExpression = pubnub.configuration.filterExpression.ifBlank { null }
        async(callback)
    }
}
