/*
 * Implements clearing by delegating directly to the repository's reset, adding no logic of its
 * own.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository

class ClearConfigurationUseCaseImpl(private val userConfigurationRepository: UserConfigurationRepository) :
    ClearConfigurationUseCase {
    override fun invoke() {
        userConfigurationRepository.reset()
    }
}
