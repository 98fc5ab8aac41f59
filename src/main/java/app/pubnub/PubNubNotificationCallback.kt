/*
 * Turns incoming PubNub messages into broadcasts inside the app. Each payload is parsed as a
 * NotificationMessage only to choose the action: "NEW_VISITOR" types get the visitor action, and
 * every other type gets the message action. The raw JSON is attached as an extra. Status events
 * are ignored.
 */
package app.pubnub

import android.content.Context
import android.content.Intent
import app.notification.intent.IntentProvider
import app.serialization.JsonConverter
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import de.bravivan.notification.contract.domain.model.NotificationMessage

class PubNubNotificationCallback(
    private val jsonSerializer: JsonConverter,
    private val intentProvider: IntentProvider,
    private val applicationContext: Context
) : SubscribeCallback() {
    override fun status(pubnub: PubNub, status: PNStatus) {}
    override fun message(pubnub: PubNub, result: PNMessageResult) {
        val messageJson = result.message.toString()
        // The !! makes a null result from the converter throw inside the subscribe callback.
        val message = jsonSerializer.fromJson(messageJson, NotificationMessage::class.java)!!
        val intent: Intent = if ("NEW_VISITOR" == message.messengerAppNotificationType) {
            intentProvider.createActionIntent("PUBNUB.ACTION.VISITOR")
        } else {
            intentProvider.createActionIntent("PUBNUB.ACTION.MESSAGE")
        }
        // Receivers get the unparsed JSON and must parse it themselves.
        intent.putExtra("PUBNUB.EXTRA_DATA", messageJson)
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(applicationContext.packageName)
        applicationContext.sendBroadcast(intent)
    }
}
