/*
 * Builds NavDirections from a message string for NavController navigation.
 */
package app.login

import androidx.navigation.NavDirections

interface NavigationActionProvider {
    fun createAction(message: String): NavDirections
}
