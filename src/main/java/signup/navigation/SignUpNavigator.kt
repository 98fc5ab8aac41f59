/*
 * Receives navigation events from the registration country step.
 */
package signup.navigation

interface SignUpNavigator {
    fun handleNavigation(navigationEvent: RegistrationCountryNavigationEvent)
}
