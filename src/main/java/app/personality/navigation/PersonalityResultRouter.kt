/*
 * Routes each personality result event to a navigation call on the controller given at
 * construction. Navigating up pops the back stack. Opening the paywall navigates with directions
 * built by the injected factory, passed through the navigation helper.
 */
package app.personality.navigation

import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import de.bravivan.core.android.model.PaywallOrigin

class PersonalityResultRouter(
    private val navController: NavController,
    private val personalityResultDirectionsFactory: PersonalityResultDirectionsFactory,
) {
    fun navigate(event: PersonalityResultEvent) {
        when (event) {
            is PersonalityResultEvent.NavigateUp -> navigateUp()
            is PersonalityResultEvent.OpenPaywall -> navigateToPaywall()
        }
    }

    private fun navigateUp() {
        navController.popBackStack()
    }

    private fun navigateToPaywall() {
        // The origin is fixed to profile personality here, whatever produced the event.
        val directions = personalityResultDirectionsFactory.create(paywallOrigin = PaywallOrigin.ProfilePersonality)
        NavigationHelper.navigate(navController, directions)
    }
}
