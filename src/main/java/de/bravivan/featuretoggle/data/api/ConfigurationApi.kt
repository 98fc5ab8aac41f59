/*
 * Declares Retrofit endpoints that fetch one configuration entry by key name, returning an
 * ApiResult that holds either the parsed response or an ApiError.
 */
package de.bravivan.featuretoggle.data.api

import de.bravivan.featuretoggle.data.model.ConfigurationStatusResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodMarker
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ConfigurationApi {

    @NetworkMethodMarker
    @GET("/configuration/{keyName}")
    suspend fun loadConfiguration(
        @Path("keyName") keyName: String
    ): ApiResult<ConfigurationStatusResponse, ApiError>

    /**
     * Calls the same path as loadConfiguration and adds an Accept-Language request header carrying
     * the given value.
     */
    @NetworkMethodMarker
    @GET("/configuration/{keyName}")
    suspend fun loadConfigurationByCountry(
        @Path("keyName") keyName: String,
        @Header("Accept-Language") acceptLanguage: String
    ): ApiResult<ConfigurationStatusResponse, ApiError>
}
