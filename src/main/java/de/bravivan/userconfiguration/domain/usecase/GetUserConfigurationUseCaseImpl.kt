/*
 * Passes forceRefresh unchanged to the repository's getUserConfig and returns its result; the
 * class is internal, so callers outside the module go through the interface.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository

internal class GetUserConfigurationUseCaseImpl(
    private val userConfigurationRepository: UserConfigurationRepository
) : GetUserConfigurationUseCase {
    override suspend operator fun invoke(forceRefresh: Boolean) = userConfigurationRepository.getUserConfig(forceRefresh)
}
