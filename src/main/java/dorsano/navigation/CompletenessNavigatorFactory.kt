/*
 * Creates a CompletenessNavigator bound to a given NavController, so callers can inject how it is
 * built.
 */
package dorsano.navigation

import androidx.navigation.NavController

interface CompletenessNavigatorFactory {
    fun createNavigator(navController: NavController): CompletenessNavigator
}
