/*
 * Sends a select request straight to the API without any mapping.
 */
package datasettings

import app.network.result.ApiResult
import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.datasettings.data.api.SelectEssexApi
import de.bravivan.settings.profilesettings.datasettings.data.model.SelectEssexRequest

class SelectEssexRemoteDataSource(private val selectEssexApi: SelectEssexApi) {

    /**
     * Returns the raw ApiResult rather than the core Result, so callers handle ApiError
     * themselves.
     */
    suspend fun selectEssex(request: SelectEssexRequest): ApiResult<Unit, ApiError> = selectEssexApi.selectEssex(request)
}
