/*
 * Reads the user configuration from the repository's local copy without suspending, so
 * non-coroutine callers can use it; no refresh is triggered here.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration
import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository

class GetUserConfigurationFromCacheUseCaseImpl(
    private val userConfigurationRepository: UserConfigurationRepository
) : GetUserConfigurationFromCacheUseCase {
    override fun invoke(): UserConfiguration = userConfigurationRepository.getLocalUserConfig()
}
