/*
 * Carries out consents navigation events against a NavController, with one branch per event type.
 * Sign-up events get a navigation action from the direction provider and pass it to
 * NavigationHelper. Showing consents builds an argument bundle and navigates to a destination id,
 * and Back pops the stack.
 */
package consents.navigation3

import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import consentevents.ConsentsNavigationEvent
import consents.ConsentsArgsFactory
import de.bravivan.contract.consents.view.model.ConsentsSource
import registration2.RegistrationSearchGenderDirectionProvider
import registration2.RegistrationStepCounter

class ConsentsNavigator(
    private val directionProvider: RegistrationSearchGenderDirectionProvider,
    private val consentsArgsFactory: ConsentsArgsFactory,
    private val navController: NavController,
    private val consentsDirectionIdProvider: RegistrationStepCounter
) : ConsentsNavigationHandler {
    override fun navigate(navigationEvent: ConsentsNavigationEvent) {
        when (navigationEvent) {
            is ConsentsNavigationEvent.SignUp -> {
                val action = directionProvider.createSignUpAction(navigationEvent.signUpData)
                // apply passes the action itself as this, so the action is navigated unchanged.
                action.apply { NavigationHelper.navigate(navController, this) }
            }

            is ConsentsNavigationEvent.SocialSignUp -> {
                val action =
                    directionProvider.createSocialSignUpAction(navigationEvent.signUpData)
                action.apply { NavigationHelper.navigate(navController, this) }
            }

            is ConsentsNavigationEvent.ShowConsents -> {
                // The source is fixed to REGISTRATION, so this branch always opens consents for
                // registration, with the event's sign-up data.
                val bundle = consentsArgsFactory.createArgs(
                    consentsSource = ConsentsSource.REGISTRATION,
                    signUpData = navigationEvent.signUpData
                )
                // The destination id is read from the step counter's count when the event arrives.
                NavigationHelper.navigate(
                    navController, consentsDirectionIdProvider.count, bundle
                )
            }

            is ConsentsNavigationEvent.Back -> navController.popBackStack()
        }
    }
}
