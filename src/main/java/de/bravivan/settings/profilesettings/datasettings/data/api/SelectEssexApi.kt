/*
 * Retrofit endpoint that sends a SelectEssexRequest as a PUT body to the searchgender path;
 * success carries only Unit, and errors come back as ApiError.
 */
package de.bravivan.settings.profilesettings.datasettings.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.datasettings.data.model.SelectEssexRequest
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.Body
import retrofit2.http.PUT

interface SelectEssexApi {

    @PUT("/settings/dataandsettings/searchgender")
    @NetworkMethodQualifier
    suspend fun selectEssex(@Body selectEssexRequest: SelectEssexRequest): ApiResult<Unit, ApiError>
}
