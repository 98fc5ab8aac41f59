package de.bravivan.messenger.messagingcore.data.api

import de.bravivan.messenger.messagingcore.data.model.MessageResponseWrapper
import de.bravivan.messenger.messagingcore.data.model.SendMessage
import de.bravivan.network.common.models.ApiError
import retrofit2.http.Body
import retrofit2.http.POST
import ur.b_2
import wr.a_2

/**
 * Each message kind posts to its own path, and each method accepts only the matching SendMessage
 * subtype as body.
 */
interface PostMessageApi {
    @POST("user/messages/like")
    @b_2
    suspend fun sendLikeMessage(@Body body: SendMessage.Like): a_2<MessageResponseWrapper, ApiError>

    @POST("user/messages/smile")
    @b_2
    suspend fun sendSmileMessage(@Body body: SendMessage.Smile): a_2<MessageResponseWrapper, ApiError>

    @POST("user/messages/text")
    @b_2
    suspend fun sendTextMessage(@Body body: SendMessage.Text): a_2<MessageResponseWrapper, ApiError>

    /**
     * A rejection carries only the recipient, like a smile.
     */
    @POST("user/messages/rejection")
    @b_2
    suspend fun sendRejectionMessage(@Body body: SendMessage.Rejection): a_2<MessageResponseWrapper, ApiError>
}
