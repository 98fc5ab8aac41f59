package datasettings

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings

/**
 * This is used to get the necessary data and settings of a user
 */
interface DataAndSettingsDataSource {

    /**
     * Gets the user's data and settings
     * @return returns an instance of a [Result] containing the [DataAndSettings] on success
     */
    suspend fun getDataAndSettings(): Result<DataAndSettings>
}
