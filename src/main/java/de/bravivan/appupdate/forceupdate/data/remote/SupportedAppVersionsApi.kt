/*
 * Declares the Retrofit GET endpoint that fetches the supported Android app versions and the
 * minimum OS version, wrapped in an ApiResult.
 */
package de.bravivan.appupdate.forceupdate.data.remote

import app.network.result.ApiResult
import de.bravivan.appupdate.forceupdate.data.remote.model.AppVersionInfoResponse
import di.factories.NetworkMethodMarker
import retrofit2.http.GET

interface SupportedAppVersionsApi {
    @NetworkMethodMarker
    @GET("/supportedappversions/android")
    suspend fun getSupportedAppVersions(): ApiResult<AppVersionInfoResponse, Unit>
}
