/*
 * Builds an explicit Intent for ForceUpdateActivity with the provider and utilities inherited from
 * BaseIntentNavigator, then passes it through addNewTaskFlags before returning it.
 */
package app.update2

import android.content.Context
import android.content.Intent
import app.notification.intent.BaseIntentNavigator
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils
import de.bravivan.appupdate.forceupdate.view.ForceUpdateActivity

class ForceUpdateIntentFactory(
    intentProvider: IntentProvider,
    intentUtils: IntentUtils,
) : BaseIntentNavigator(intentProvider, intentUtils) {

    fun createIntent(context: Context): Intent =
        intentUtils.addNewTaskFlags(
            intentProvider.createExplicitIntent(context, ForceUpdateActivity::class.java)
        )
}
