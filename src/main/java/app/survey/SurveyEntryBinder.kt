/*
 * Binds a survey entry activity; binders come from a factory that takes a NavController.
 */
package app.survey

import androidx.navigation.NavController
import de.bravivan.app.questionnaire.view.SurveyEntryActivity

abstract class SurveyEntryBinder {
    interface SurveyEntryFactory {
        fun create(navController: NavController): SurveyEntryBinder
    }

    abstract fun attachActivity(activity: SurveyEntryActivity)
}
