/*
 * Declares the Retrofit suspend endpoints for listing, fetching and deleting the user's contacts.
 * Each call returns an ApiResult holding either the parsed body or an ApiError. The list calls
 * page by offset and amount, and the single-contact calls address a contact by its chiffre in the
 * path.
 */
package de.bravivan.contacts.data.remote.api

import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import de.bravivan.contacts.data.remote.model.ContactListResponse
import de.bravivan.contacts.data.remote.model.ContactWrapperResponse
import de.bravivan.network.common.models.ApiError
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ContactsApi {
    @NetworkMethodQualifier
    @GET("/user/mycontacts")
    suspend fun getContacts(@Query("offset") offset: Int, @Query("amount") amount: Int): ApiResult<ContactListResponse, ApiError>

    /**
     * Same path and paging as getContacts; only the API-Endpoint-Version header differs, so the
     * server separates the two by that header.
     */
    @NetworkMethodQualifier
    @Headers("API-Endpoint-Version: 1")
    @GET("/user/mycontacts")
    suspend fun getBiDirectionalContacts(@Query("offset") offset: Int, @Query("amount") amount: Int): ApiResult<ContactListResponse, ApiError>

    @NetworkMethodQualifier
    @GET("/user/mycontacts/{chiffre}")
    suspend fun getContact(@Path("chiffre") chiffre: String): ApiResult<ContactWrapperResponse, ApiError>

    @NetworkMethodQualifier
    @DELETE("/user/mycontacts/{chiffre}")
    suspend fun deleteContact(@Path("chiffre") chiffre: String, @Query("deleteMessages") deleteMessages: Boolean): ApiResult<Unit, ApiError>
}
