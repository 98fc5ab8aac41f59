/*
 * Retrofit endpoint that looks up caller details by the agoraUserId query parameter.
 */
package de.bravivan.videocall.data.remote.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.videocall.data.model.CallerInformationResponse
import di.factories.NetworkMethodQualifier
import retrofit2.http.Query
import app.network.result.ApiResult

interface CallerInformationApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path.
     */
    @NetworkMethodQualifier
    @retrofit2.http.GET("/user/vcall/callerinfo")
    suspend fun getCallerInformation(@Query("agoraUserId") agoraUserId: String): ApiResult<CallerInformationResponse, out ApiError>
}
