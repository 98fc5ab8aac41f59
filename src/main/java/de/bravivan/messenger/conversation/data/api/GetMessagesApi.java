/*
 * Retrofit declaration that fetches one page of the message thread with a partner, in Kotlin
 * suspend form; the continuation receives an ApiResult holding a MessagesWrapper or a
 * MessageApiError.
 */
package de.bravivan.messenger.conversation.data.api;

import de.bravivan.messenger.api.MessageApiError;
import de.bravivan.messenger.model.MessagesWrapper;

import di.factories.NetworkMethodQualifier;
import app.network.result.ApiResult;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GetMessagesApi {

    /**
     * The id fills the chiffre path segment, while offset and amount select the slice of messages.
     */
    @NetworkMethodQualifier
    @GET("user/mymessageswith/{chiffre}")
    @Headers("API-Endpoint-Version: 1")
    Object getMessages(
        @Path("chiffre") String id,
        @Query("offset") int offset,
        @Query("amount") int amount,
        Continuation<? super ApiResult<MessagesWrapper, ? extends MessageApiError>> continuation
    );
}
