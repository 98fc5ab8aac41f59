/*
 * Implements the update by suspending on the repository's updateUserConfig, so any exception there
 * propagates to callers such as UserConfigurationUpdater.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository

internal class UpdateUserConfigurationUseCaseImpl(
    private val userConfigurationRepository: UserConfigurationRepository
) : UpdateUserConfigurationUseCase {
    override suspend operator fun invoke() {
        userConfigurationRepository.updateUserConfig()
    }
}
