/*
 * Builds a RegistrationSelectSearchGenderViewModelImpl from SignUpData; implementations decide how
 * it is constructed.
 */
package auth.signup.factory

import de.bravivan.contract.auth.domain.model.SignUpData
import registration.searchgender.navigation.RegistrationSelectSearchGenderViewModelImpl

interface SignUpHandlerFactory {
    fun create(signUpData: SignUpData): RegistrationSelectSearchGenderViewModelImpl
}
