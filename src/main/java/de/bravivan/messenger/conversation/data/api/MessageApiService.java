/*
 * Retrofit declarations for sending four message kinds (like, rejection, smile and text), each
 * posting its matching SendMessage subtype as the request body to its own path. All four are in
 * Kotlin suspend form and resume the continuation with an ApiResult. Its success side is a
 * MessageResponseWrapper, so the caller gets the sent message and the updated CommunicationRights
 * together, and its failure side is an ApiError.
 */
package de.bravivan.messenger.conversation.data.api;

import de.bravivan.messenger.conversation.data.model.SendMessage;
import de.bravivan.messenger.model.MessageResponseWrapper;
import de.bravivan.network.common.models.ApiError;

import di.factories.NetworkMethodQualifier;
import app.network.result.ApiResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageApiService {

    @NetworkMethodQualifier
    @POST("user/messages/like")
    Object sendLikeMessage(
        @Body SendMessage.Like like,
        Continuation<? super ApiResult<? extends MessageResponseWrapper, ? extends ApiError>> continuation
    );

    /**
     * Same response contract as the other three sends; only the path and the body type differ.
     */
    @NetworkMethodQualifier
    @POST("user/messages/rejection")
    Object sendRejectionMessage(
        @Body SendMessage.Rejection rejection,
        Continuation<? super ApiResult<? extends MessageResponseWrapper, ? extends ApiError>> continuation
    );

    @NetworkMethodQualifier
    @POST("user/messages/smile")
    Object sendSmileMessage(
        @Body SendMessage.Smile smileMessage,
        Continuation<? super ApiResult<? extends MessageResponseWrapper, ? extends ApiError>> continuation
    );

    @NetworkMethodQualifier
    @POST("user/messages/text")
    Object sendTextMessage(
        @Body SendMessage.Text textMessage,
        Continuation<? super ApiResult<? extends MessageResponseWrapper, ? extends ApiError>> continuation
    );
}
