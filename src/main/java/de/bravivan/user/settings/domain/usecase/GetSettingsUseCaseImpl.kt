/*
 * Use case that returns the settings by handing straight off to the repository's synchronous
 * getSettings, with no logic of its own.
 */
package de.bravivan.user.settings.domain.usecase

import de.bravivan.contract.user.settings.domain.model.Settings
import de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase
import de.bravivan.user.settings.domain.BaseSettingsRepository

class GetSettingsUseCaseImpl(private val baseSettingsRepository: BaseSettingsRepository) :
    GetSettingsUseCase {
    override fun invoke(): Settings {
        return baseSettingsRepository.getSettings()
    }
}
