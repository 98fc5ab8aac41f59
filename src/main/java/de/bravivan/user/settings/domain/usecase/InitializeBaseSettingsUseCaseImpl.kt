/*
 * Use case that suspends while the repository's initialize runs, passing straight through to it
 * with no further work or result.
 */
package de.bravivan.user.settings.domain.usecase

import de.bravivan.contract.user.settings.domain.usecase.InitializeBaseSettingsUseCase
import de.bravivan.user.settings.domain.BaseSettingsRepository

class InitializeBaseSettingsUseCaseImpl(private val baseSettingsRepository: BaseSettingsRepository) : InitializeBaseSettingsUseCase {
    override suspend fun invoke() {
        baseSettingsRepository.initialize()
    }
}
