package app.lifestyle.flow

import androidx.navigation.NavController
import app.navigation.NavEvent

/**
 * Performs the flow's navigation events on the NavController of the screen: Dismiss leaves the
 * current destination.
 */
class NavControllerFlowHandler(private val navController: NavController) : FlowEventHandler {
    /**
     * The when is exhaustive with no else, so a new NavEvent kind fails to compile until it is
     * handled here.
     */
    override fun handle(navEvent: NavEvent) = when (navEvent) {
        NavEvent.Dismiss -> {
            navController.popBackStack()
            Unit
        }
    }
}
