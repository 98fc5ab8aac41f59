/*
 * Declares three Retrofit endpoints that POST a text, smile or like message request as the JSON
 * body under user/messages. Each call suspends and yields an ApiResult holding either the matching
 * response wrapper, which pairs the sent message with communication rights, or an ApiError.
 */
package de.bravivan.communication.messaging.data.remote.api

import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult
import de.bravivan.communication.messaging.data.remote.model.LikeMessageRequest
import de.bravivan.communication.messaging.data.remote.model.LikeMessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.SmileMessageRequest
import de.bravivan.communication.messaging.data.remote.model.SmileMessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.TextMessageRequest
import de.bravivan.communication.messaging.data.remote.model.TextMessageResponseWrapper
import de.bravivan.network.common.models.ApiError
import retrofit2.http.POST
import retrofit2.http.Body

interface PostMessageApi {

    /**
     * The error side is declared with out, so any subtype of ApiError may come back.
     */
    @NetworkMethodQualifier
    @POST("user/messages/text")
    suspend fun sendTextMessage(
        @Body
        body: TextMessageRequest
    ): ApiResult<TextMessageResponseWrapper, out ApiError>

    @NetworkMethodQualifier
    @POST("user/messages/smile")
    suspend fun sendSmileMessage(
        @Body
        body: SmileMessageRequest
    ): ApiResult<SmileMessageResponseWrapper, out ApiError>

    @NetworkMethodQualifier
    @POST("user/messages/like")
    suspend fun sendLikeMessage(
        @Body
        body: LikeMessageRequest
    ): ApiResult<LikeMessageResponseWrapper, out ApiError>
}
