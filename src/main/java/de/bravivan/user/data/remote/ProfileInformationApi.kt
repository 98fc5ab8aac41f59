/*
 * Retrofit suspend endpoint that fetches profile information as an ApiResult holding either the
 * wrapper response or an ApiError.
 */
package de.bravivan.user.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.user.data.remote.model.ProfileInformationWrapperResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET

interface ProfileInformationApi {
    @GET("/user/profileinformation")
    @NetworkMethodQualifier
    suspend fun getProfileInformation(): ApiResult<ProfileInformationWrapperResponse, ApiError>
}
