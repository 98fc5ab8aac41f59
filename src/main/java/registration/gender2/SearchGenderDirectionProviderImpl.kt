/*
 * Wraps RegistrationSelectMyGenderDirections.createSearchGenderAction, passing the SignUpData
 * straight through. GenderNavigationHandler uses the result for OpenSelectSearchGender events.
 */
package registration.gender2

import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData
import app.registration.gender.RegistrationSelectMyGenderDirections

internal class SearchGenderDirectionProviderImpl : SearchGenderDirectionProvider {
    override fun getSearchGenderDirections(signUpData: SignUpData): NavDirections {
        return RegistrationSelectMyGenderDirections.createSearchGenderAction(signUpData)
    }
}
