/*
 * Dagger assisted factory that builds the gender-selection view model for a given SignUpData at
 * runtime.
 */
package app.registration.gender

import dagger.assisted.AssistedFactory
import de.bravivan.contract.auth.domain.model.SignUpData

@AssistedFactory
interface RegistrationSelectMyGenderViewModelFactory {
    fun create(signUpData: SignUpData): RegistrationSelectMyGenderViewModelImpl
}
