/*
 * Returns the repository's local configuration flow as is; which values it emits, and when,
 * depends on the repository, not on this class.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration
import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository
import kotlinx.coroutines.flow.Flow

internal class ObserveUserConfigurationFromCacheUseCaseImpl(
    private val userConfigurationRepository: UserConfigurationRepository
) : ObserveUserConfigurationFromCacheUseCase {
    override fun invoke(): Flow<UserConfiguration> = userConfigurationRepository.observeLocalUserConfig()
}
