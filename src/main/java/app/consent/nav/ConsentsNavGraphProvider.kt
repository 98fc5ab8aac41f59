package app.consent.nav

import J2.u_2
import app.questionnaire.navigation.QuestionnaireNavigationProvider
import app.questionnaire.view2.SurveyDirections

/**
 * Gives the questionnaire navigation the survey directions as its entry point.
 */
class ConsentsNavGraphProvider : QuestionnaireNavigationProvider {
    override fun getNavDirections(): u_2 {
        return SurveyDirections.createDirection()
    }
}
