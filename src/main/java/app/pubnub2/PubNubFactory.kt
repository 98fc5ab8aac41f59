/*
 * Builds a PubNubWrapper from the given builder plus a notification callback made from the
 * serializer, intent provider and application context.
 */
package app.pubnub2

import android.content.Context
import app.notification.intent.IntentProvider
import app.pubnub.PubNubBuilder
import app.pubnub.PubNubNotificationCallback
import app.pubnub.PubNubWrapper
import app.serialization.JsonConverter

internal class PubNubFactory {
    fun createPubNub(
        pubnubBuilder: PubNubBuilder,
        jsonSerializer: JsonConverter,
        intentProvider: IntentProvider,
        applicationContext: Context
    ): PubNubWrapper {
        // Each call creates a new wrapper and callback; the factory keeps no reference to either,
        // so repeated calls do not share them.
        return PubNubWrapper(
            pubnubBuilder,
            PubNubNotificationCallback(
                jsonSerializer,
                intentProvider,
                applicationContext
            )
        )
    }
}
