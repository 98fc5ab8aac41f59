/*
 * Turns consents navigation events into graph replacements on a NavController. Each event inflates
 * the same navigation graph afresh, makes the event's target the start destination and installs
 * the graph, so the previous back stack is discarded rather than pushed onto.
 */
package app.consent.nav

import androidx.navigation.NavController
import android.os.Bundle
import consents.ConsentsArgsFactory
import de.bravivan.contract.consents.view.model.ConsentsSource
import app.menu.MenuItemIds
import app.navigation3.DimenResourceIds
import app.viewids.ViewIds

class ConsentsNavigator(
    private val navController: NavController,
    private val consentArgsFactory: ConsentsArgsFactory
) {
    fun handleNavEvent(navEvent: ConsentsNavEvent) {
        when (navEvent) {
            ConsentsNavEvent.NavigateToConsents -> showLoginSurveyConsents()
            ConsentsNavEvent.NavigateToQuestionnaire -> navigateToQuestionnaire()
        }
    }

    private fun showLoginSurveyConsents() {
        // Consents shown here are always tagged with the login-survey source, and the resulting
        // bundle becomes the start arguments of the new graph.
        val consentArgs = consentArgsFactory.createArgs(ConsentsSource.LOGIN_SURVEY)
        navigateTo(ViewIds.consentsDestination, consentArgs)
    }

    private fun navigateToQuestionnaire() {
        // No arguments are passed, so the questionnaire start destination receives a null bundle.
        navigateTo(MenuItemIds.questionnaireDestination)
    }

    // Loads the graph, sets its start destination and installs it on the controller.
    private fun navigateTo(destinationId: Int, args: Bundle? = null) {
        navController.navInflater
            .inflate(DimenResourceIds.navGraph)
            .also {
                // This must come before setGraph, because setGraph navigates to the start
                // destination immediately.
                it.setStartDestination(destinationId)
                navController.setGraph(it, args)
            }
    }
}
