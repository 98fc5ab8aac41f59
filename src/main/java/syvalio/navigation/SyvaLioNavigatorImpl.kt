/*
 * Carries out SyvaLioNavigationEvent values on one NavController. FinishEvreTraFlow pops the back
 * stack, and ShowOnboarding navigates to the directions from the injected factory.
 */
package syvalio.navigation

import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import app.resources.layout.LayoutResources
import de.bravivan.syvalio.view.model.SyvaLioNavigationEvent

class SyvaLioNavigatorImpl(
    private val navController: NavController,
    private val registrationFeaturedProfileDirectionFactory: SyvaLioDirectionFactory
) : SyvaLioNavigator {

    // Pops the back stack up to and including the featured profiles destination
    private fun finishFlow() {
        // The inclusive flag also removes the layoutSecondary destination itself; if it is not on
        // the back stack, popBackStack pops nothing and returns false, which is ignored.
        navController.popBackStack(LayoutResources.layoutSecondary, true)
    }

    private fun navigateToOnboarding() {
        NavigationHelper.navigate(navController, registrationFeaturedProfileDirectionFactory.getDirections())
    }

    /**
     * Nothing here suspends; both branches run synchronously on the caller's thread.
     */
    override suspend fun navigate(navigationEvent: SyvaLioNavigationEvent) {
        when (navigationEvent) {
            is SyvaLioNavigationEvent.FinishEvreTraFlow -> finishFlow()
            is SyvaLioNavigationEvent.ShowOnboarding -> navigateToOnboarding()
        }
    }
}
