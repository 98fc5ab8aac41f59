/*
 * Retrofit declarations for the user's favorites endpoints. Each method returns an unexecuted
 * Call, which the caller must execute or enqueue.
 */
package de.bravivan.messenger.favorites.data.api

import di.factories.NetworkMethodQualifier

import de.bravivan.messenger.favorites.data.model.FavoriteResponseWrapper
import de.bravivan.messenger.favorites.data.model.FavoritesListResponseWrapper
import de.bravivan.brivetro.data.model.CommunicationRightsWrapperResponse

import retrofit2.Call

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoritesApi {

    /**
     * Fetches one page of favorites; offset and amount are sent as query parameters.
     */
    @GET("/user/favorites")
    @NetworkMethodQualifier
    fun getFavorites(@Query("offset") offset: Int, @Query("amount") amount: Int): Call<FavoritesListResponseWrapper>

    @GET("/user/favorites/{chiffre}")
    @NetworkMethodQualifier
    fun getFavorite(@Path("chiffre") chiffre: String): Call<FavoriteResponseWrapper>

    /**
     * Adds the chiffre to the favorites; the DELETE below removes it, and both return the same
     * response wrapper.
     */
    @PUT("/user/favorites/{chiffre}")
    @NetworkMethodQualifier
    fun addFavoriteCall(@Path("chiffre") chiffre: String): Call<CommunicationRightsWrapperResponse>

    @DELETE("/user/favorites/{chiffre}")
    @NetworkMethodQualifier
    fun removeFavoriteCall(@Path("chiffre") chiffre: String): Call<CommunicationRightsWrapperResponse>

}
