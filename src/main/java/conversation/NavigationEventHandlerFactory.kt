/*
 * Creates a navigation event handler bound to a given NavController.
 */
package conversation

import androidx.navigation.NavController

interface NavigationEventHandlerFactory {
    fun create(navController: NavController): NavigationEventHandler
}
