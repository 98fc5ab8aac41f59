package de.bravivan.messenger.messagingcore.data.api

import de.bravivan.messenger.messagingcore.data.api.model.GetMessagesResponse
import de.bravivan.network.common.models.ApiError
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import ur.b_2
import wr.a_2

/**
 * Pages a conversation by offset and amount; the header pins the response to endpoint version 1.
 */
interface GetMessagesApi {
    @GET("user/mymessageswith/{chiffre}")
    @Headers("API-Endpoint-Version: 1")
    @b_2
    suspend fun getMessages(
        @Path("chiffre") chiffre: String,
        @Query("offset") offset: Int,
        @Query("amount") amount: Int
    ): a_2<GetMessagesResponse, ApiError>
}
