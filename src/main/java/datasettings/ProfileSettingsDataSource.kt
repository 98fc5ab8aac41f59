package datasettings

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings

/**
 * This is used to get the profile settings of a user
 */
interface ProfileSettingsDataSource {

    /**
     * Gets the user's profile settings
     * @return returns an instance of a [Result] containing the [ProfileSettings] on success
     */
    suspend fun getProfileSettings(): Result<ProfileSettings>
}
