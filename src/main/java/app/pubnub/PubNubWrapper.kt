/*
 * Wraps a PubNub client to subscribe to one channel for realtime messages and to register or
 * remove FCM push notifications for a device push token. The client is built from PubNubBuilder at
 * construction and rebuilt when a channel arrives with a different subscribe key, after the old
 * client's subscriptions are torn down. Push requests run asynchronously, and each result goes to
 * a small success and failure handler pair that only logs the outcome. The shared
 * PubNubNotificationCallback listener is added on subscribe and removed after a push channel
 * removal is requested.
 */
package app.pubnub

import app.logging2.Logger
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubException
import com.pubnub.api.enums.PNPushType
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult
import com.pubnub.api.models.consumer.push.PNPushRemoveAllChannelsResult
import com.pubnub.api.models.consumer.push.PNPushRemoveChannelResult
import com.pubnub.api.v2.callbacks.Result
import de.bravivan.rtm.pubnub.model.PubNubParams

class PubNubWrapper constructor(
    private val pubNubBuilder: PubNubBuilder,
    private val subscribeCallback: PubNubNotificationCallback
) {

    /**
     * Mutable because subscribeToChannel swaps in a new client for a different subscribe key;
     * every other call uses whichever client is current.
     */
    private var pubNub: PubNub = pubNubBuilder.build()

    fun removePushChannel(channel: String, instanceId: String) {
        pubNub.removePushNotificationsFromChannels(
            PNPushType.FCM,
            listOf(channel),
            instanceId
        ).async { result ->
            onRemoveChannelResult(result)
        }
        // The listener is removed as soon as the async request is issued, not when it completes,
        // so it stops receiving events even if the removal fails.
        pubNub.removeListener(subscribeCallback)
    }

    fun getSubscribedChannels(): List<String> {
        return pubNub.getSubscribedChannels()
    }

    fun subscribe(pubNubParams: PubNubParams, instanceId: String) {
        subscribeToChannel(pubNubParams.channel, pubNubParams.subscribeKey, instanceId)
    }

    fun subscribeToChannel(
        channel: String,
        subscribeKey: String,
        instanceId: String,
    ) {
        // Example: the current client's key differs from the incoming key, so unsubscribeChannel
        // runs on the old client and a new client replaces it; with equal keys the current client
        // is reused as is.
        if (subscribeKey != pubNub.configuration.subscribeKey) {
            unsubscribeChannel(channel, instanceId)
            pubNub = pubNubBuilder.buildWithSubscribeKey(subscribeKey)
        }

        pubNub.subscribe(listOf(channel), withPresence = true)
        // The listener is added again on every call; removePushChannel is the only place that
        // takes it off.
        pubNub.addListener(subscribeCallback)
        addPushNotificationChannel(channel, instanceId)
    }

    fun unsubscribeChannel(channel: String, instanceId: String) {
        // Drops every realtime subscription, then requests removal of push for this channel and of
        // all push registrations for the token; the two async results may arrive in either order.
        pubNub.unsubscribeAll()
        removePushChannel(channel, instanceId)
        pubNub.removeAllPushNotificationsFromDeviceWithPushToken(
            PNPushType.FCM,
            instanceId
        ).async { result ->
            onRemoveAllResult(result)
        }
    }

    private fun addPushNotificationChannel(channel: String, instanceId: String) {
        pubNub.addPushNotificationsOnChannels(
            PNPushType.FCM,
            listOf(channel),
            instanceId
        ).async { result ->
            onAddChannelResult(result)
        }
    }

    // region callbacks
    private fun onAddChannelResult(result: Result<PNPushAddChannelResult>) {
        // Success goes through invokeAddChannelCallback, which only applies the given function, so
        // both branches end in logResult.
        result.onSuccess { invokeAddChannelCallback(this::onAddChannelSuccess, it) }
        result.onFailure { this.onAddChannelError(it) }
    }

    private fun onAddChannelError(it: PubNubException) {
        logResult("addPushNotificationsOnChannels", it.statusCode)
    }

    private fun onAddChannelSuccess(it: PNPushAddChannelResult) {
        logResult("addPushNotificationsOnChannels", null)
    }

    private fun invokeAddChannelCallback(
        callback: (PNPushAddChannelResult) -> Unit, o: PNPushAddChannelResult
    ) {
        callback(o)
    }

    // A null status code means the call succeeded
    private fun logResult(text: String, statusCode: Int?) {
        // An empty label suppresses logging; a status code of 400 logs "ERROR: … returned with
        // 400", while null logs a success line.
        if (text.isNotEmpty()) {
            statusCode?.let { Logger.logError("ERROR: $text returned with $statusCode") } ?: run { Logger.logInfo("SUCCESS: $text") }
        }
    }

    /**
     * Same success and failure split as the add handler, labelled with the channel removal call.
     */
    private fun onRemoveChannelResult(result: Result<PNPushRemoveChannelResult>) {
        result.onSuccess {
            invokeRemoveChannelCallback(
                this::onRemoveChannelSuccess, it
            )
        }
        result.onFailure { onRemoveChannelError(it) }
    }

    private fun onRemoveChannelSuccess(it: PNPushRemoveChannelResult) {
        logResult("removePushNotificationsFromChannels", null)
    }

    private fun invokeRemoveChannelCallback(
        callback: (PNPushRemoveChannelResult) -> Unit, o: PNPushRemoveChannelResult
    ) {
        callback(o)
    }

    private fun onRemoveChannelError(it: PubNubException) {
        logResult("removePushNotificationsFromChannels", it.statusCode)
    }

    /**
     * Logs the outcome of clearing every push channel for the token; a failure is reported with
     * the exception's status code.
     */
    private fun onRemoveAllResult(result: Result<PNPushRemoveAllChannelsResult>) {
        result.onSuccess {
            invokeRemoveAllCallback(
                this::onRemoveAllSuccess, it
            )
        }
        result.onFailure { onRemoveAllError(it) }
    }

    private fun onRemoveAllSuccess(it: PNPushRemoveAllChannelsResult) {
        logResult("removeAllPushNotificationsFromDeviceWithPushToken", null)
    }

    private fun invokeRemoveAllCallback(
        callback: (PNPushRemoveAllChannelsResult) -> Unit, o: PNPushRemoveAllChannelsResult
    ) {
        callback(o)
    }

    private fun onRemoveAllError(it: PubNubException) {
        logResult("removeAllPushNotificationsFromDeviceWithPushToken", it.statusCode)
    }
    // endregion
    
}
