/*
 * Writes the registration bi support flag through the repository's setEnabled.
 * GetRegistrationBiSupportDebugToggleUseCaseImpl reads it back through isEnabled on the same
 * repository type.
 */
package de.bravivan.messenger.app.login.registration.gender.domain.usecase

import javax.inject.Inject
import registration.RegistrationBiSupportDebugToggleRepository

class SetRegistrationBiSupportDebugToggleUseCase  @Inject constructor(private val registrationBiSupportDebugToggleRepository: RegistrationBiSupportDebugToggleRepository){
    operator fun invoke(enabled: Boolean) {
        registrationBiSupportDebugToggleRepository.setEnabled(enabled)
    }
}
