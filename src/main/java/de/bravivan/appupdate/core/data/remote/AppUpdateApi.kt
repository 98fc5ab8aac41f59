package de.bravivan.appupdate.core.data.remote

import de.bravivan.appupdate.forceupdate.data.model.UpdateInformationResponseWrapper
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodMarker
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface AppUpdateApi {
    /**
     * All three values go out as query parameters. The response is the wrapped update information,
     * or an ApiError, inside ApiResult.
     */
    @GET("/appupdate")
    @NetworkMethodMarker
    suspend fun getAppUpdate(
        @Query("osVersion") osVersion: String,
        @Query("appVersion") appVersion: String,
        @Query("platform") platform: String
    ): ApiResult<UpdateInformationResponseWrapper, ApiError>
}
