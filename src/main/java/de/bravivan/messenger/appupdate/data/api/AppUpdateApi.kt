package de.bravivan.messenger.appupdate.data.api

import de.bravivan.messenger.appupdate.data.model.UpdateInformationResponseWrapper
import de.bravivan.network.common.models.ApiError
import d20.ApiEndpoint
import app.network.result.ApiResult
import jk0.GET
import jk0.Query

interface AppUpdateApi {

    /**
     * The three query values go to the server as given; no defaults or validation happen here.
     */
    @ApiEndpoint
    @GET("/appupdate")
    suspend fun getAppUpdate(
        @Query("osVersion") osVersion: String,
        @Query("appVersion") appVersion: String,
        @Query("platform") platform: String
    ): ApiResult<UpdateInformationResponseWrapper, ApiError>

}
