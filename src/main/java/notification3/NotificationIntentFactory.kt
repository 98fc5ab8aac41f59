/*
 * Contract for building the PendingIntent a notification opens, from a given Context.
 */
package notification3

import android.app.PendingIntent
import android.content.Context

interface NotificationIntentFactory {
    fun createPendingIntent(context: Context): PendingIntent
}
