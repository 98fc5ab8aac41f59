package de.bravivan.communication.messaging.data.remote.api

import apicall.ApiResultCall
import app.network.result.ApiResult
import de.bravivan.communication.messaging.data.remote.model.LikeMessageRequest
import de.bravivan.communication.messaging.data.remote.model.LikeMessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.SmileMessageRequest
import de.bravivan.communication.messaging.data.remote.model.SmileMessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.TextMessageRequest
import de.bravivan.communication.messaging.data.remote.model.TextMessageResponseWrapper
import de.bravivan.network.common.models.ApiError
import httpapi.PostRequest
import httpapi.RequestBody

/**
 * Each call posts one message kind to its own path and returns an ApiResult, so callers branch on
 * success or ApiError instead of catching exceptions.
 */
interface PostMessageApi {

    /**
     * The out projection on ApiError lets any ApiError subtype come back as the failure.
     */
    @ApiResultCall
    @PostRequest("user/messages/text")
    suspend fun sendTextMessage(
        @RequestBody
        body: TextMessageRequest
    ): ApiResult<TextMessageResponseWrapper, out ApiError>

    @ApiResultCall
    @PostRequest("user/messages/smile")
    suspend fun sendSmileMessage(
        @RequestBody
        body: SmileMessageRequest
    ): ApiResult<SmileMessageResponseWrapper, out ApiError>

    @ApiResultCall
    @PostRequest("user/messages/like")
    suspend fun sendLikeMessage(
        @RequestBody
        body: LikeMessageRequest
    ): ApiResult<LikeMessageResponseWrapper, out ApiError>
}
