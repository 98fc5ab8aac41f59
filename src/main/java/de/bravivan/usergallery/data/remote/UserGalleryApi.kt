/*
 * Declares the three Retrofit calls on the user photos resource: listing photos, deleting one
 * photo by id, and posting a new order. Each is a suspend call that yields an ApiResult carrying
 * either the response body or an ApiError.
 */
package de.bravivan.usergallery.data.remote

import collection.NoContent
import de.bravivan.network.common.models.ApiError
import de.bravivan.usergallery.data.model.PhotoOrderRequest
import de.bravivan.usergallery.data.model.UserPhotosResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserGalleryApi {

    @NetworkMethodQualifier
    @GET("/user/photos")
    suspend fun getUserPhotos(): ApiResult<UserPhotosResponse, ApiError>

    /**
     * The id fills the path, so deleting photo 7 sends DELETE /user/photos/7, and a success
     * carries NoContent rather than a body.
     */
    @NetworkMethodQualifier
    @DELETE("/user/photos/{photoId}")
    suspend fun deleteUserPhoto(@Path("photoId") photoId: Int): ApiResult<NoContent, ApiError>

    @NetworkMethodQualifier
    @POST("/user/photos/order")
    suspend fun orderUserPhotos(@Body request: PhotoOrderRequest): ApiResult<UserPhotosResponse, ApiError>
}
