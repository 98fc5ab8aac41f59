/*
 * Turns registration-country navigation events into NavController calls. ToSignUp navigates with
 * the provider's action through navigateSafely, and Back pops with navigateUp.
 */
package signup.navigation

import androidx.navigation.NavController
import app.android.ext.navigateSafely

class SignUpNavigatorImpl (
    private val navController: NavController,
    private val actionProvider: SignUpActionProvider
): SignUpNavigator {
    /**
     * The injected SignUpActionProvider decides the destination, not this class.
     */
    override fun handleNavigation(navigationEvent: RegistrationCountryNavigationEvent) {
        when (navigationEvent) {
            is RegistrationCountryNavigationEvent.ToSignUp -> navController.navigateSafely(actionProvider.provideAction(navigationEvent.signUpData))
            RegistrationCountryNavigationEvent.Back -> navController.navigateUp()
        }
    }
}
