/*
 * Retrofit interface for one favorites endpoint: PUT adds and DELETE removes the chiffre in the
 * path, each giving wrapped communication rights or an ApiError.
 */
package de.bravivan.partner.favorite.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.partner.favorite.data.model.CommunicationRightsWrapperResponse
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface ChangeFavoriteStateApi {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @PUT("/user/favorites/{chiffre}")
    @NetworkMethodQualifier
    suspend fun addFavorite(@Path("chiffre") chiffre: String): ApiResult<CommunicationRightsWrapperResponse, ApiError>

    @DELETE("/user/favorites/{chiffre}")
    @NetworkMethodQualifier
    suspend fun removeFavorite(@Path("chiffre") chiffre: String): ApiResult<CommunicationRightsWrapperResponse, ApiError>
}
