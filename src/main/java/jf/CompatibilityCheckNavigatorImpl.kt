/*
 * Carries out compatibility-check navigation on a NavController. NavigateBack pops the back stack.
 * ShowAppUpdateDialog passes the event's update information unchanged to UpdateDirectionsFactory
 * and navigates to the resulting directions through NavigationHelper.navigateSafely.
 */
package jf

import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckNavigationEvent
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult

class CompatibilityCheckNavigatorImpl(private val navController: NavController, private val compatibilityCheckDirectionsFactory: UpdateDirectionsFactory) : CompatibilityCheckNavigator {

    private fun navigateBack() {
        // popBackStack returns false when nothing could be popped. That result is not checked
        // here.
        navController.popBackStack()
    }

    private fun showAppUpdateDialog(information: UpdateResult.UpdateInformation) {
        NavigationHelper.navigateSafely(navController, compatibilityCheckDirectionsFactory.createAppUpdateDirections(information))
    }

    override fun navigate(event: CompatibilityCheckNavigationEvent) {
        when (event) {
            is CompatibilityCheckNavigationEvent.NavigateBack -> navigateBack()
            is CompatibilityCheckNavigationEvent.ShowAppUpdateDialog -> showAppUpdateDialog(event.updateInformation)
        }
    }
}
