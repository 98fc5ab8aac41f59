/*
 * Declares a Retrofit suspend GET that loads the editable profile wrapper and returns it, or an
 * ApiError, through ApiResult.
 */
package de.bravivan.messenger.app.profile.editable.data.api

import de.bravivan.messenger.model.data.DorsaNoWrapperResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET

interface GetDorsaNoApi {
    @GET("/user/myeditableprofile")
    @NetworkMethodQualifier
    suspend fun getDorsaNo(): ApiResult<DorsaNoWrapperResponse, ApiError>
}
