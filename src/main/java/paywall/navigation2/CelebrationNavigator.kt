/*
 * Maps NavEvent values to navigation. Each event asks the directions factory for a destination and
 * navigates there through the held NavController.
 */
package paywall.navigation2

import androidx.navigation.NavController
import de.bravivan.contract.paywall.model.PaywallProductTarget
import app.android.ext.NavigationHelper.navigate

class CelebrationNavigator(
    private val celebrationDirectionsFactory: CelebrationDirectionsFactory,
    private val navController: NavController,
) {
    private fun navigateToNext() {
        val directions = celebrationDirectionsFactory.nextDirections()
        // The two-argument call resolves to the imported NavigationHelper.navigate, not to this
        // class's one-argument navigate.
        navigate(navController, directions)
    }

    private fun navigateToPaywall() {
        val directions = celebrationDirectionsFactory.paywallDirections(
            dismissOnComplete = true,
            productTarget = PaywallProductTarget.SUBSCRIPTION_ON_REGISTRATION
        )

        navigate(navController, directions)
    }

    /**
     * The when is exhaustive over the sealed NavEvent, so a new event won't compile until it's
     * handled here.
     */
    fun navigate(event: NavEvent) {
        when (event) {
            NavEvent.NavToPaywall -> navigateToPaywall()
            NavEvent.NavToNext -> navigateToNext()
        }
    }
}
