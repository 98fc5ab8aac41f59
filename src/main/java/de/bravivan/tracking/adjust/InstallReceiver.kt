/*
 * Broadcast receiver that, on each received broadcast, wraps a new AdjustReferrerReceiver in an
 * AdjustReferrerForwarder and passes it the context and intent.
 */
package de.bravivan.tracking.adjust

import tracking.adjust.AdjustReferrerForwarder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.adjust.sdk.AdjustReferrerReceiver

internal class InstallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        AdjustReferrerForwarder(AdjustReferrerReceiver()).forwardReferrer(context, intent)
    }
}
