/*
 * Builds the intent that opens the downtime alert activity, carrying the reported downtime type as
 * an extra.
 */
package downtime

import android.content.Context
import android.content.Intent
import app.notification.intent.BaseIntentNavigator
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils
import de.bravivan.messenger.downtime.model.DowntimeType
import de.bravivan.messenger.downtime.view.DowntimeAlertActivity

class DowntimeAlertActivityIntentFactory(intentProvider: IntentProvider, intentUtils: IntentUtils) :
    BaseIntentNavigator(intentProvider, intentUtils) {

    fun createIntent(context: Context, downtimeType: DowntimeType): Intent {
        val intent = intentProvider.createExplicitIntent(context, DowntimeAlertActivity::class.java)
        // The presenter starts this intent from the application context rather than from an
        // activity, so new-task flags are added here.
        intentUtils.addNewTaskFlags(intent)
        // The key is private to this companion, so whatever reads the extra must use the same
        // literal string.
        intent.putExtra(EXTRA_DOWNTIME_TYPE, downtimeType)
        return intent
    }

    companion object {
        private const val EXTRA_DOWNTIME_TYPE = "EXTRA_DOWNTIME_TYPE"
    }
}
