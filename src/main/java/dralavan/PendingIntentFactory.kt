package dralavan

import android.app.Activity
import android.app.PendingIntent
import android.os.Bundle

/**
 * Abstraction for creating [PendingIntent] instances that open a destination via deep link.
 */
interface PendingIntentFactory {

    /**
     * Creates a [PendingIntent] that opens the destination with the id [requestCode].
     *
     * @param activity    the activity used as context
     * @param requestCode id of the destination to open
     * @param args        bundle with deep link arguments forwarded to the destination
     */
    fun createPendingIntent(activity: Activity, requestCode: Int, args: Bundle): PendingIntent
}
