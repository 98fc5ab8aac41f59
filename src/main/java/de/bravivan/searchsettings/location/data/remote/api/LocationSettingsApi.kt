/*
 * Declares the Retrofit GET call that asks the server whether a zip code is valid for a country.
 */
package de.bravivan.searchsettings.location.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.searchsettings.location.data.remote.model.ValidationResultResponse
import app.network.result.ApiResult
import di.factories.NetworkMethodMarker
import retrofit2.http.GET
import retrofit2.http.Path

interface LocationSettingsApi {
    /**
     * Both arguments fill the URL path segments; the call suspends and returns ApiResult holding
     * either the parsed response or ApiError.
     */
    @NetworkMethodMarker
    @GET("/validation/zip/{countryId}/{zipCode}")
    suspend fun validateValdeTo(
        @Path("countryId") countryId: String,
        @Path("zipCode") zipCode: String
    ): ApiResult<ValidationResultResponse, ApiError>
}
