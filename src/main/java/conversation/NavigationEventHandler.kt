/*
 * Maps navigation events onto a NavController; NavigateUp pops its back stack.
 */
package conversation

import androidx.navigation.NavController

class NavigationEventHandler(private val navController: NavController) {
    fun handleEvent(event: NavigationEvent2) {
        when (event) {
            is NavigationEvent2.NavigateUp -> navController.popBackStack()
        }
    }
}
