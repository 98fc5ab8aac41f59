/*
 * Declares a Retrofit suspend call that loads pictures for one chiffre and returns either a
 * gallery or an API error.
 */
package de.bravivan.pictures.data.api

import de.bravivan.network.common.models.ApiError
import de.bravivan.pictures.data.model.GalleryResponse

import di.factories.NetworkMethodQualifier

import app.network.result.ApiResult

import retrofit2.http.GET
import retrofit2.http.Path

interface GalleryApi {

    /**
     * Retrofit URL-encodes chiffreId before putting it into the path.
     */
    @NetworkMethodQualifier
    @GET("/user/pictures/{matchChiffre}")
    suspend fun loadPictures(@Path("matchChiffre") chiffreId: String): ApiResult<GalleryResponse, ApiError>
}
