/*
 * Passes the repository's Result straight through without unwrapping it, so handling both success
 * and failure stays with the caller; call it as a suspend function through invoke.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings
import de.bravivan.settings.profilesettings.datasettings.domain.repository.ProfileSettingsRepository

class GetProfileSettingsUseCase(private val profileSettingsRepository: ProfileSettingsRepository) {
    suspend operator fun invoke(): Result<ProfileSettings> {
        return profileSettingsRepository.getProfileSettings()
    }
}
