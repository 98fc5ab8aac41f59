/*
 * Builds an ACTION_SEND intent for a plain-text email to one recipient, using the intent provider
 * inherited from BaseIntentNavigator.
 */
package ralrabex

import android.content.Intent
import app.notification.intent.BaseIntentNavigator
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils

class EmailIntentProvider(
    intentProvider: IntentProvider,
    intentUtils: IntentUtils
) : BaseIntentNavigator(intentProvider, intentUtils) {

    private val mimeType = "text/plain"
    fun createEmailIntent(email: String): Intent = intentProvider.createActionIntent(Intent.ACTION_SEND).apply {
        type = mimeType
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in a one-element
        // array.
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    }
}
