/*
 * Declares the suspending Retrofit call that deletes one message by its id, returning an empty
 * success or an ApiError.
 */
package de.bravivan.messenger.messagingcore.data.api

import de.bravivan.network.common.models.ApiError
import retrofit2.http.DELETE
import retrofit2.http.Path
import di.factories.NetworkMethodQualifier
import app.network.result.ApiResult

interface DeleteMessageApi {
    @DELETE("user/message/{messageId}")
    @NetworkMethodQualifier
    suspend fun deleteMessage(@Path("messageId") messageId: String): ApiResult<Unit, ApiError>
}
