/*
 * Declares a suspending Retrofit call that fetches one page of the messages exchanged with the
 * given chiffre.
 */
package de.bravivan.messenger.messagingcore.data.api

import de.bravivan.messenger.messagingcore.data.api.model.GetMessagesResponse
import de.bravivan.network.common.models.ApiError
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

interface GetMessagesApi {
    /**
     * The chiffre fills the path segment, offset and amount become query parameters, and every
     * request sends the header API-Endpoint-Version: 1.
     */
    @GET("user/mymessageswith/{chiffre}")
    @Headers("API-Endpoint-Version: 1")
    @NetworkMethodQualifier
    suspend fun getMessages(
        @Path("chiffre") chiffre: String,
        @Query("offset") offset: Int,
        @Query("amount") amount: Int
    ): ApiResult<GetMessagesResponse, ApiError>
}
