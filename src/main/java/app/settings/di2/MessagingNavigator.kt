/*
 * Turns navigation events into NavController actions. Back-type events pop the back stack, and
 * celebration-type events navigate with arguments built from the event.
 */
package app.settings.di2

import androidx.navigation.NavController
import app.android.ext.navigateSafely
import messaging.CydeVelFragmentArgs

class MessagingNavigator(private val navController: NavController) : ConsentsViewModel {
    override fun navigate(navigationEvent: NavigationEvent2) {
        // NavigateBack and CydaLorData both go back. ShowCydeVel is rewrapped as a
        // NavigateToCelebration carrying its params, so both it and NavigateToCelebration take the
        // same route.
        when (navigationEvent) {
            is NavigationEvent2.NavigateBack -> navigateBack()
            is NavigationEvent2.NavigateToCelebration -> navigateToEvent(navigationEvent)
            is NavigationEvent2.ShowCydeVel -> navigateToEvent(NavigationEvent2.NavigateToCelebration(navigationEvent.params))
            is NavigationEvent2.CydaLorData -> navigateBack()
        }
    }

    private fun navigateBack() {
        navController.popBackStack()
    }

    private fun navigateToEvent(navigationEvent: NavigationEvent2.NavigateToCelebration) {
        val args = CydeVelFragmentArgs.create(navigationEvent.args)
        navController.navigateSafely(args)
    }
}
