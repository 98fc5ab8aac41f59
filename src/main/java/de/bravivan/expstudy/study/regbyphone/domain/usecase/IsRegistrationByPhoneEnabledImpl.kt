/*
 * Serves both the enabled toggle and the preload contract with one suspending invoke that
 * delegates to the enabled repository, so both kinds of caller get the same answer.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase

import de.bravivan.expstudy.study.regbyphone.domain.repository.RegistrationByPhoneEnabledRepository
import de.bravivan.feturetoggles.toggles.domain.IsRegistrationByPhoneEnabled

class IsRegistrationByPhoneEnabledImpl(
    private val registrationByPhoneEnabledRepository: RegistrationByPhoneEnabledRepository
) : IsRegistrationByPhoneEnabled, PreloadIsRegistrationByPhoneEnabled {
    override suspend fun invoke(): Boolean = registrationByPhoneEnabledRepository.isRegistrationByPhoneEnabled()
}
