/*
 * Creates the registration email view model from given sign-up data.
 */
package app.registration

import de.bravivan.contract.auth.domain.model.SignUpData

interface RegistrationEmailDirectionsFactory {
    fun createDirections(signUpData: SignUpData) : RegistrationEmailViewModelImpl
}
