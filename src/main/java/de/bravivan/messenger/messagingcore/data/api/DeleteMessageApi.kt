package de.bravivan.messenger.messagingcore.data.api

import de.bravivan.network.common.models.ApiError
import retrofit2.http.DELETE
import retrofit2.http.Path
import ur.b_2
import wr.a_2

/**
 * Deleting a message returns no body, so success carries Unit and failure an ApiError.
 */
interface DeleteMessageApi {
    @DELETE("user/message/{messageId}")
    @b_2
    suspend fun deleteMessage(@Path("messageId") messageId: String): a_2<Unit, ApiError>
}
