/*
 * Builds the explicit Intent that opens SurveyEntryActivity, reusing BaseIntentNavigator for
 * construction and exposing it through SurveyActivityIntentFactory.
 */
package app.questionnaire

import android.content.Context
import android.content.Intent
import app.notification.intent.BaseIntentNavigator
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils
import de.bravivan.app.questionnaire.view.SurveyEntryActivity
import navigation.factory.SurveyActivityIntentFactory

class SurveyEntryIntentFactory(
    intentProvider: IntentProvider,
    intentUtils: IntentUtils,
) : BaseIntentNavigator(intentProvider, intentUtils), SurveyActivityIntentFactory {

    override fun createIntent(context: Context): Intent {
        // The target activity is given as the type argument, and apply then edits the returned
        // Intent in place.
        return createExplicitIntent<SurveyEntryActivity>(
            context = context,
        ).apply {
            // Every Intent built here carries a string_title extra.
            putExtra(
                "string_title",
                ""
            )
        }
    }
}
