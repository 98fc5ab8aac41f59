/*
 * Supplies the questionnaire navigation directions by delegating to the survey directions factory,
 * keeping no state of its own.
 */
package app.consent.nav

import androidx.navigation.NavDirections
import app.questionnaire.navigation.QuestionnaireNavigationProvider
import app.questionnaire.view2.SurveyDirections

class ConsentsNavGraphProvider : QuestionnaireNavigationProvider {
    override fun getNavDirections(): NavDirections {
        return SurveyDirections.createDirection()
    }
}
