/*
 * Thin use case that forwards to the repository; invoking the instance like a function suspends
 * until the repository returns, and any exception passes straight up.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase

import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings
import de.bravivan.settings.profilesettings.datasettings.domain.repository.DataAndSettingsRepository

class GetDataAndSettingsUseCase(private val dataAndSettingsRepository: DataAndSettingsRepository) {
    suspend operator fun invoke(): DataAndSettings {
        return dataAndSettingsRepository.getDataAndSettings()
    }
}
