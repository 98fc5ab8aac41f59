/*
 * Retrofit declaration of a POST to /appinstallers with no request body; the result comes back as
 * ApiResult holding either an AppInstallerResponse or an ApiError.
 */
package de.bravivan.messenger.appinstaller.data.api

import app.network.result.ApiResult
import de.bravivan.messenger.appinstaller.data.model.AppInstallerResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodMarker
import retrofit2.http.POST

interface AppInstallerApi {
    @NetworkMethodMarker
    @POST("/appinstallers")
    suspend fun postAppInstaller(): ApiResult<AppInstallerResponse, ApiError>
}
