/*
 * Declares Retrofit calls for messages: getMessage loads one message by its id and getMessages
 * loads a page of messages for a chiffre, and both return ApiResult with ApiError as the failure
 * type.
 */
package de.bravivan.communication.messaging.data.remote.api

import de.bravivan.communication.messaging.data.remote.model.GetMessageResponse
import de.bravivan.communication.messaging.data.remote.model.GetMessagesResponseV2
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface GetMessagesApi {

    /**
     * Asks for endpoint version 4 through the API-Endpoint-Version header.
     */
    @NetworkMethodQualifier
    @GET("/user/message/{messageId}")
    @Headers("API-Endpoint-Version: 4")
    suspend fun getMessage(@Path("messageId") messageId: String): ApiResult<GetMessageResponse, ApiError>

    /**
     * Sends offset and amount as query parameters to page through the list, and asks for endpoint
     * version 5.
     */
    @NetworkMethodQualifier
    @GET("user/mymessageswith/{chiffre}")
    @Headers("API-Endpoint-Version: 5")
    suspend fun getMessages(
        @Path("chiffre") chiffre: String,
        @Query("offset") offset: Int,
        @Query("amount") amount: Int
    ): ApiResult<GetMessagesResponseV2, ApiError>
}
