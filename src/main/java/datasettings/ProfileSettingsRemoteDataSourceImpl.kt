/*
 * Fetches the user's profile settings from the remote API and turns the ApiResult into the core
 * Result type.
 */
package datasettings

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.data.api.ProfileSettingsApi
import de.bravivan.settings.profilesettings.datasettings.data.model.ProfileSettingsResponse
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings

class ProfileSettingsRemoteDataSourceImpl(
    private val profileSettingsApi: ProfileSettingsApi,
    private val profileSettingsResponseToProfileSettingsMapper: Mapper<ProfileSettingsResponse, ProfileSettings>
) : ProfileSettingsDataSource {

    /**
     * The response entity goes through the mapper only on success; on failure the throwable is
     * wrapped in Result.Error and no mapping runs.
     */
    override suspend fun getProfileSettings(): Result<ProfileSettings> = when (val result = profileSettingsApi.getProfileSettings()) {
        is ApiResult.Success -> Result.Success(profileSettingsResponseToProfileSettingsMapper.map(result.entity))
        is ApiResult.Failure -> Result.Error(result.throwable)
    }
}
