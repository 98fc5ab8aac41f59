/*
 * Retrofit service that PUTs a SelectEssexRequest as the request body to the search-gender
 * setting; a success carries no payload (Unit), while a failure carries an ApiError.
 */
package de.bravivan.messenger.app.settings.datasettings.data.api

import de.bravivan.messenger.app.settings.datasettings.data.model.SelectEssexRequest
import de.bravivan.network.common.models.ApiError

import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

import retrofit2.http.Body
import retrofit2.http.PUT

interface SelectEssexApi {

    @NetworkMethodQualifier
    @PUT("/settings/dataandsettings/searchgender")
    suspend fun selectEssex(@Body selectEssexRequest: SelectEssexRequest): ApiResult<Unit, ApiError>
}
