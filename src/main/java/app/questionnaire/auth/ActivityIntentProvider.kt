/*
 * Adapts a MainIntentFactory to the MainActivityIntentFactory interface by passing each
 * createIntent call and its Context straight through.
 */
package app.questionnaire.auth

import android.content.Context
import android.content.Intent
import app.launch.MainIntentFactory
import app.questionnaire.navigation.MainActivityIntentFactory

class ActivityIntentProvider(
    private val activityIntentFactory: MainIntentFactory
) : MainActivityIntentFactory {
    override fun createIntent(context: Context): Intent {
        return activityIntentFactory.createIntent(context)
    }
}
