/*
 * Declares four suspending Retrofit POST calls, one for each kind of outgoing message, each
 * sending the matching SendMessage subtype as the request body and returning either a
 * MessageResponseWrapper or an ApiError.
 */
package de.bravivan.messenger.messagingcore.data.api

import de.bravivan.communication.messaging.data.remote.model.MessageResponseWrapper
import de.bravivan.messenger.messagingcore.data.model.SendMessage
import de.bravivan.network.common.models.ApiError
import retrofit2.http.Body
import retrofit2.http.POST
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

interface PostMessageApi {
    /**
     * Each body is typed as a single subtype, so a Text value cannot be posted to the like route,
     * and the caller picks the method that fits the subtype it holds.
     */
    @POST("user/messages/like")
    @NetworkMethodQualifier
    suspend fun sendLikeMessage(@Body body: SendMessage.Like): ApiResult<MessageResponseWrapper, ApiError>

    @POST("user/messages/smile")
    @NetworkMethodQualifier
    suspend fun sendSmileMessage(@Body body: SendMessage.Smile): ApiResult<MessageResponseWrapper, ApiError>

    @POST("user/messages/text")
    @NetworkMethodQualifier
    suspend fun sendTextMessage(@Body body: SendMessage.Text): ApiResult<MessageResponseWrapper, ApiError>

    @POST("user/messages/rejection")
    @NetworkMethodQualifier
    suspend fun sendRejectionMessage(@Body body: SendMessage.Rejection): ApiResult<MessageResponseWrapper, ApiError>
}
