/*
 * Wraps PendingIntent.getActivity and passes the context, request code, intent and flags through
 * unchanged, so the caller chooses every flag.
 */
package app.notification.intent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

class PendingIntentProvider {

    fun getActivityPendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent,
        flags: Int
    ): PendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags)
}
