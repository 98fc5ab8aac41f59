package de.bravivan.messaging.cydevel.view

import androidx.navigation.NavController
import de.bravivan.messaging.cydevel.view.model.CydeVelNavigationEvent

/**
 * Performs the navigation of the match celebration layer on the NavController it was created
 * with: a dismiss leaves the layer.
 */
class CydeVelNavigator(private val navController: NavController) {

    /**
     * Dismiss pops one entry; the Boolean result of popBackStack is not checked.
     */
    internal fun handleEvent(event: CydeVelNavigationEvent) {
        when (event) {
            is CydeVelNavigationEvent.Dismiss -> navController.popBackStack()
        }
    }

    /**
     * A fun interface, so the factory can be given as a lambda.
     */
    fun interface NavigatorFactory {
        fun create(navController: NavController): CydeVelNavigator
    }
}
