/*
 * Always routes from the registration country screen to gender selection, passing the sign-up data
 * along.
 */
package signup.navigation

import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData
import registration.country.view.RegistrationCountryFragmentDirections

class SignUpActionProviderImpl(): SignUpActionProvider {
    override fun provideAction(signUpData: SignUpData): NavDirections {
        return RegistrationCountryFragmentDirections.toSelectMyGender(signUpData)
    }
}
