/*
 * Serves profile settings by passing the call straight to the profile settings data source. Its
 * Result comes back unchanged, so errors reach the caller and are not replaced by defaults.
 */
package datasettings.repository.impl

import datasettings.ProfileSettingsDataSource
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings
import de.bravivan.settings.profilesettings.datasettings.domain.repository.ProfileSettingsRepository

class ProfileSettingsRepositoryImpl(
    private val profileSettingsRemoteDataSource: ProfileSettingsDataSource
) : ProfileSettingsRepository {

    override suspend fun getProfileSettings(): Result<ProfileSettings> {
        return profileSettingsRemoteDataSource.getProfileSettings()
    }
}
