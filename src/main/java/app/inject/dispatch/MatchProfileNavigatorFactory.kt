/*
 * Builds a MatchProfileNavigator bound to one given NavController.
 */
package app.inject.dispatch

import androidx.navigation.NavController

internal interface MatchProfileNavigatorFactory {

    fun createNavigator(navController: NavController): MatchProfileNavigator
}
