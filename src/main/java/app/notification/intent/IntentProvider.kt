/*
 * Each method returns a new Intent built by the matching platform constructor, or by
 * Intent.createChooser for the chooser variant, so intents are created through one injectable
 * object.
 */
package app.notification.intent

import android.content.Context
import android.content.Intent
import android.net.Uri

class IntentProvider {

    fun createEmptyIntent(): Intent {
        return Intent()
    }

    fun createExplicitIntent(context: Context, sourceActivityClass: Class<*>): Intent {
        return Intent(context, sourceActivityClass)
    }

    fun createActionIntent(intentAction: String): Intent {
        return Intent(intentAction)
    }

    fun createActionIntentWithUri(intentAction: String, uri: Uri): Intent {
        return Intent(intentAction, uri)
    }

    /**
     * Wraps the given intent in a system chooser, and the title is shown above the list of target
     * apps.
     */
    fun createChooserIntent(intent: Intent, title: String = ""): Intent {
        return Intent.createChooser(intent, title)
    }
}
