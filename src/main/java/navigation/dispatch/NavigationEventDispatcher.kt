/*
 * Turns registration navigation events into NavController calls. Each forward event asks
 * SignUpConsentsNavigator for directions built from the event's params and then navigates to them.
 * Back navigates up instead.
 */
package navigation.dispatch

import androidx.navigation.NavController
import consents.navigation4.SignUpConsentsNavigator
import app.android.ext.navigateTo

class NavigationEventDispatcher(
    private val navigationActionProvider: SignUpConsentsNavigator,
    private val navController: NavController,
) : NavigationEventHandler {

    override fun handle(event: RegistrationUserIntentNavigation) {
        // WithoutSocialRegistration leads to sign-up consents, WithoutConsent to registration and
        // WithSocialRegistration to onboarding.
        when (event) {
            is RegistrationUserIntentNavigation.WithoutSocialRegistration -> navController.navigateTo(
                navigationActionProvider.createSignUpConsentsDirections(event.params))
            is RegistrationUserIntentNavigation.WithoutConsent -> navController.navigateTo(
                navigationActionProvider.createRegistrationDirections(event.params))
            is RegistrationUserIntentNavigation.WithSocialRegistration -> navController.navigateTo(
                navigationActionProvider.createOnboardingDirections(event.params))
            is RegistrationUserIntentNavigation.Back -> navController.navigateUp()
        }
    }
}
