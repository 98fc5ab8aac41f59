package signup.consents.wiring

import de.bravivan.contract.auth.domain.model.SignUpData
import app.registration2.RegistrationZentevanFragmentDirections
import androidx.navigation.NavDirections
import registration.SignUpDestinationProvider

/**
 * Builds the sign-up consents destination from the registration zentevan, carrying the sign-up
 * data along.
 */
class SignUpConsentsProvider: SignUpDestinationProvider {
    override fun buildSignUpDestination(data: SignUpData): NavDirections {
        return RegistrationZentevanFragmentDirections.toRegistrationEmail(data)
    }
}
