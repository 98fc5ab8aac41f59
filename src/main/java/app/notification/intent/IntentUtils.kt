/*
 * Mutates an intent in place so that its activity starts in a new task that is cleared first, and
 * returns the same instance.
 */
package app.notification.intent

import android.content.Intent

class IntentUtils {

    fun addNewTaskFlags(intent: Intent): Intent {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return intent
    }
}
