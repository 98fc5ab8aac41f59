/*
 * Declares the Retrofit endpoint: a suspending GET to /appupdate sending OS version, app version
 * and platform as query parameters, returning either the parsed wrapper or an ApiError.
 */
package de.bravivan.messenger.appupdate.data.api

import de.bravivan.messenger.appupdate.data.model.UpdateInformationResponseWrapper
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodMarker
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface AppUpdateApi {

    @NetworkMethodMarker
    @GET("/appupdate")
    suspend fun getAppUpdate(
        @Query("osVersion") osVersion: String,
        @Query("appVersion") appVersion: String,
        @Query("platform") platform: String
    ): ApiResult<UpdateInformationResponseWrapper, ApiError>

}
