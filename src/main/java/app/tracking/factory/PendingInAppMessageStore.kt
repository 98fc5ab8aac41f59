/*
 * Holds at most one pending Intent, null when nothing is waiting.
 */
package app.tracking.factory

import android.content.Intent

class PendingInAppMessageStore {
    var pendingIntent: Intent? = null
}
