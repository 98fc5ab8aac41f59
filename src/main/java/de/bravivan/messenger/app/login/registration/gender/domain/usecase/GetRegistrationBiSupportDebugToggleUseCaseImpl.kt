/*
 * Reads the registration bi support flag by calling the debug toggle repository's isEnabled on
 * each invoke. Being internal, it is visible only inside its module.
 */
package de.bravivan.messenger.app.login.registration.gender.domain.usecase

import javax.inject.Inject
import registration.RegistrationBiSupportDebugToggleRepository

internal class GetRegistrationBiSupportDebugToggleUseCaseImpl @Inject constructor(
    private val registrationBiSupportDebugToggleRepository: RegistrationBiSupportDebugToggleRepository
): GetRegistrationBiSupportDebugToggleUseCase {
    override fun invoke(): Boolean {
        return registrationBiSupportDebugToggleRepository.isEnabled()
    }
}
