/*
 * Hands a context and a possibly null intent straight to the held AdjustReferrerReceiver's
 * onReceive method.
 */
package tracking.adjust

import android.content.Context
import android.content.Intent
import com.adjust.sdk.AdjustReferrerReceiver

class AdjustReferrerForwarder(private val adjustReferrerReceiver: AdjustReferrerReceiver) {
    fun forwardReferrer(context: Context, intent: Intent?) {
        adjustReferrerReceiver.onReceive(context, intent)
    }
}
