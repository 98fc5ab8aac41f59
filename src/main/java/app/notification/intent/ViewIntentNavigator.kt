/*
 * Builds an ACTION_VIEW intent whose data is the given URI and names no activity, so the system
 * resolves which app handles it.
 */
package app.notification.intent

import android.content.Intent
import android.net.Uri

class ViewIntentNavigator(
    intentProvider: IntentProvider,
    intentUtils: IntentUtils
) : BaseIntentNavigator(intentProvider, intentUtils) {

    fun createViewIntent(uri: Uri): Intent {
        return intentProvider.createActionIntent(Intent.ACTION_VIEW).apply {
            data = uri
        }
    }
}
