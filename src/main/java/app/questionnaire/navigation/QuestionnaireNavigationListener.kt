/*
 * Receives questionnaire navigation events; QuestionnaireNavigationHandler implements it.
 */
package app.questionnaire.navigation

import de.bravivan.questionnaire.survey.view.model.QuestionnaireNavigationEvents

interface QuestionnaireNavigationListener {
    fun onNavigationEvent(navigationEvent: QuestionnaireNavigationEvents)
}
