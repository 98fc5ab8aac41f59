/*
 * A Retrofit interface with two suspending user photo calls, one a multipart upload of a single
 * photo part with its metadata sent as query parameters, the other a read of the focus card data.
 * Both wrap their outcome in an ApiResult carrying either the body or an ApiError.
 */
package de.bravivan.photoupload.data.remote.api

import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.network.common.models.ApiError
import de.bravivan.photoupload.data.model.UserPersonalDataResponse
import di.factories.NetworkMethodQualifier
import okhttp3.MultipartBody
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface PhotoUploadApi {

    @NetworkMethodQualifier
    @Multipart
    @POST("/user/photos")
    suspend fun uploadPhoto(
        @Query("photoUploadSource") photoUploadSource: PhotoUploadSource,
        @Query("caption") caption: String,
        @Query("creationDate") creationDate: String?,
        @Part partBody: MultipartBody.Part
    ): ApiResult<Unit, ApiError>

    @NetworkMethodQualifier
    @GET("user/photos/focuscard")
    suspend fun getFocusCard (): ApiResult<UserPersonalDataResponse, ApiError >
}
