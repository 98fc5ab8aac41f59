/*
 * Declares the Retrofit suspend endpoints that read the current user's favorites, either as a page
 * chosen by offset and amount or as one entry addressed by chiffre. Each call yields an ApiResult
 * that holds either the decoded wrapper or an ApiError.
 */
package de.bravivan.aldarex.favorite.data.remote

import de.bravivan.network.common.models.ApiError
import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponseWrapper
import de.bravivan.aldarex.favorite.data.remote.model.FavoritesListResponseWrapper
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoritesApi {
    /**
     * offset and amount are sent as query parameters on the list request.
     */
    @GET("/user/favorites")
    @NetworkMethodQualifier
    suspend fun getFavorites(
        @Query("offset") offset: Int,
        @Query("amount") amount: Int
    ): ApiResult<FavoritesListResponseWrapper, ApiError>

    /**
     * chiffre fills the path segment, so the chiffre abc requests /user/favorites/abc; Retrofit
     * URL-encodes it by default.
     */
    @GET("/user/favorites/{chiffre}")
    @NetworkMethodQualifier
    suspend fun getFavorite(@Path("chiffre") chiffre: String): ApiResult<FavoriteResponseWrapper, ApiError>
}
