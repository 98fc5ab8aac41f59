/*
 * Declares Retrofit suspend calls for a page of contacts and for one contact, each returning an
 * ApiResult with ApiError.
 */
package de.bravivan.chats.data.remote

import de.bravivan.chats.data.remote.model.ChatListResponse
import de.bravivan.chats.data.remote.model.ChatWrapperResponse
import de.bravivan.network.common.models.ApiError
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatListApi {

    /**
     * limit is sent under the query name amount, offset under offset.
     */
    @NetworkMethodQualifier
    @GET("/user/mycontacts")
    @Headers("API-Endpoint-Version: 1")
    suspend fun getChatList(
        @Query("offset") offset: Int,
        @Query("amount") limit: Int
    ) : ApiResult<ChatListResponse, ApiError>

    /**
     * userId fills the path segment; unlike getChatList, no version header is sent.
     */
    @NetworkMethodQualifier
    @GET("/user/mycontacts/{userId}")
    suspend fun getChat(
        @Path("userId") userId: String
    ) : ApiResult<ChatWrapperResponse, ApiError>

}
