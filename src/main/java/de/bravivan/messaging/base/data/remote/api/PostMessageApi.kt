/*
 * Declares Retrofit endpoints that post a new message to the server. The smile and text variants
 * differ only in request body type and path, and both give a MessageResponseWrapper or an
 * ApiError, so callers can handle them alike.
 */
package de.bravivan.messaging.base.data.remote.api

import de.bravivan.communication.messaging.data.remote.model.MessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.SmileMessageRequest
import de.bravivan.communication.messaging.data.remote.model.TextMessageRequest
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.Body
import retrofit2.http.POST

interface PostMessageApi {
    @NetworkMethodQualifier
    @POST("user/messages/smile")
    suspend fun sendSmileMessage(@Body request: SmileMessageRequest): ApiResult<MessageResponseWrapper, ApiError>

    /**
     * Retrofit serializes the request object as the POST body.
     */
    @NetworkMethodQualifier
    @POST("user/messages/text")
    suspend fun sendTextMessage(@Body request: TextMessageRequest): ApiResult<MessageResponseWrapper, ApiError>
}
