/*
 * Retrofit suspend endpoints for the current user: one fetches the user inside a wrapper response,
 * and one posts a consent named by a path segment.
 */
package de.bravivan.user.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.user.data.remote.model.MyUserWrapperResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.GET

interface MyUserApi {
    @GET("/user")
    @NetworkMethodQualifier
    suspend fun getMyUser(): ApiResult<MyUserWrapperResponse, ApiError>

    @POST("/user/optin/{consentType}")
    @NetworkMethodQualifier
    suspend fun setUserConsent(@Path("consentType") consentType: String): ApiResult<Unit, ApiError>
}
