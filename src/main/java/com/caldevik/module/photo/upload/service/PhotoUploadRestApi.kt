/*
 * Declares the Retrofit endpoints for uploading a user's photos and managing them afterwards. Each
 * call returns an RxJava Observable that the caller subscribes to. getPhotoToken posts a
 * PhotoTokenRequest for a photo index, and uploadPhoto sends the multipart image to a URL the
 * caller passes in. The remaining calls read photo metadata, set the primary photo, delete a photo
 * and update captions.
 */
package com.caldevik.module.photo.upload.service

import com.caldevik.dto.Response
import com.caldevik.home.matches.dto.photo.UserPhotoDataResponse
import com.caldevik.module.photogallery.data.GetPhotoResponse
import com.caldevik.photoupload.model.PhotoTokenRequest
import com.caldevik.photoupload.model.PhotoTokenResponse
import com.caldevik.photoupload.model.PhotoUploadResponse
import com.caldevik.photoupload.model.PrimaryPhotoResponse
import com.google.gson.JsonObject

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface PhotoUploadRestApi {

    @Multipart
    @POST
    fun uploadPhoto(
        @Header("X-caldevik-referer") uploadSource: String,
        @Url uploadUrl: String,
        @Part extensionBody: MultipartBody.Part,
        @Part photoFile: MultipartBody.Part
    ): Observable<PhotoUploadResponse>

    /**
     * This path, unlike the others, has no leading slash. Retrofit therefore resolves it below the
     * base URL's path rather than from the host root.
     */
    @POST("photos/v2/user/{userId}/index/{index}/token")
    fun getPhotoToken(
            @Path("userId") userId: Long,
            @Path("index") index: Int,
            @Body postBody: PhotoTokenRequest
    ): Observable<PhotoTokenResponse>

    @GET("/publicapi/v2/photos/metadata")
    fun getUserProfilePhotos(): Observable<UserPhotoDataResponse>

    @Deprecated(message = "this is used only to release 6.3, should be removed for 6.4")
    @FormUrlEncoded
    @POST("/singles/servlet/user/photos/setprimary")
    fun setPrimaryPhoto(@Field("pindex") pindex: Int): Observable<PrimaryPhotoResponse>

    /**
     * Overloads the form-encoded variant by a Long photo id instead of an Int index. It returns
     * the raw Response with no body, so the caller judges success by the HTTP status.
     */
    @PUT("/publicapi/v1/photos/photoId/{photoId}/primary")
    fun setPrimaryPhoto(@Path("photoId") photoId: Long): Observable<retrofit2.Response<Void>>

    @DELETE("/publicapi/v1/photos/{photoid}")
    fun deletePhoto(@Path("photoid") photoId: Long): Observable<Response>

    @GET("/singles/servlet/mobile/user/photos")
    fun getPhotos(): Observable<GetPhotoResponse>

    @PUT("/publicapi/v1/photos/captions")
    fun setCaption(@Body jsonObject: JsonObject): Observable<retrofit2.Response<Void>>

}
