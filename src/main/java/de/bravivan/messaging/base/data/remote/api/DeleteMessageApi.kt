/*
 * Declares a Retrofit endpoint that deletes one of the user's messages by ID, substituting it into
 * the path and returning either NoContent or an ApiError.
 */
package de.bravivan.messaging.base.data.remote.api

import collection.NoContent
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult
import di.factories.NetworkMethodQualifier
import retrofit2.http.DELETE
import retrofit2.http.Path

interface DeleteMessageApi {
    @NetworkMethodQualifier
    @DELETE("user/message/{messageId}")
    suspend fun deleteMessage(@Path("messageId") messageId: String): ApiResult<NoContent, ApiError>
}
