/*
 * Fetches the user's data and settings from the remote API and converts the outcome into the core
 * Result type.
 */
package datasettings

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.data.api.DataAndSettingsApi
import de.bravivan.settings.profilesettings.datasettings.data.model.DataAndSettingsResponse
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings

class DataAndSettingsRemoteDataSourceImpl(
    private val dataAndSettingsApi: DataAndSettingsApi,
    private val responseToDomainMapper: Mapper<DataAndSettingsResponse, DataAndSettings>
) : DataAndSettingsDataSource {

    /**
     * A success response is mapped to the domain model, while a failure passes only its throwable
     * into Result.Error, so callers never see ApiResult.
     */
    override suspend fun getDataAndSettings(): Result<DataAndSettings> =
        when (val result = dataAndSettingsApi.getDataAndSettings()) {
            is ApiResult.Success -> Result.Success(responseToDomainMapper.map(result.entity))
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
}
