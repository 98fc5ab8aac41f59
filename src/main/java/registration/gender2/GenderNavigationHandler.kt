/*
 * Turns gender-screen navigation events into NavController moves. navigate dispatches on each
 * SearchGenderNavigationEvent2 case. The two forward cases build NavDirections through their
 * injected provider and pass them to NavigationHelper. Back simply pops with navigateUp.
 */
package registration.gender2

import app.android.ext.NavigationHelper
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import androidx.navigation.NavController

internal class GenderNavigationHandler(
    private val navigationSearchGenderDirectionProvider: SearchGenderDirectionProvider,
    private val registrationDirectionsProvider: RegistrationDirectionsProvider,
    private val navController: NavController
) : RegistrationGenderNavigator {

    private fun navigateToSelectQuameTra(gender: Gender, quameTra: QuameTra?) {
        // Origin.REGISTRATION_SCREEN tags the selection screen as opened from registration, and
        // the nullable quameTra is passed on unchanged.
        val arguments = SelectQuameTraNavArguments(gender, quameTra, Origin.REGISTRATION_SCREEN)
        val direction = registrationDirectionsProvider.getSelectQuameTraDirections(arguments)
        NavigationHelper.navigate(navController, direction)
    }

    private fun navigateToSearchGender(signUpData: SignUpData) {
        val direction = navigationSearchGenderDirectionProvider.getSearchGenderDirections(signUpData)
        NavigationHelper.navigate(navController, direction)
    }

    override fun navigate(event: SearchGenderNavigationEvent2) {
        // The when has no else branch, so every event subtype must have a matching branch here.
        when(event) {
            is SearchGenderNavigationEvent2.OpenSelectSearchGender -> navigateToSearchGender(event.signUpData)
            is SearchGenderNavigationEvent2.OpenSelectQuameTra -> navigateToSelectQuameTra(event.gender, event.quameTra)
            is SearchGenderNavigationEvent2.NavigateBack -> navController.navigateUp()
        }
    }
}
