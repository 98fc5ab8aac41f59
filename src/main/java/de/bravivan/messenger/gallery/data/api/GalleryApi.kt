/*
 * Retrofit endpoint that loads the picture list for one match, putting its chiffre in the path.
 * The result wraps a GalleryResponse or an ApiError.
 */
package de.bravivan.messenger.gallery.data.api

import de.bravivan.messenger.gallery.data.model.GalleryResponse
import de.bravivan.network.common.models.ApiError
import retrofit2.http.GET
import retrofit2.http.Path
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

interface GalleryApi {
    @GET("/user/pictures/{matchChiffre}")
    @NetworkMethodQualifier
    suspend fun loadPictureUrls(@Path("matchChiffre") matchChiffre: String
    ): ApiResult<GalleryResponse, ApiError>
}
