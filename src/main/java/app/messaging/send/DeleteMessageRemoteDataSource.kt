package app.messaging.send

import app.network.result.ApiResult
import de.bravivan.messaging.base.data.remote.api.DeleteMessageApi

/**
 * Maps network results of DeleteMessageApi onto the delete result used by the repository.
 */
class DeleteMessageRemoteDataSource(private val deleteMessageApi: DeleteMessageApi) {

    /**
     * The UnknownError branch must stay above the broader Failure branch: when takes the first
     * match, so swapping them would mean Unknown is never returned.
     */
    enum class DeleteMessageResult {
        Success,
        Failure,
        Unknown,
    }

    /**
     * An unknown error (not an HTTP or network failure) is reported as Unknown; every other
     * failure as Failure.
     */
    suspend fun deleteMessage(messageId: String): DeleteMessageResult =
        when (deleteMessageApi.deleteMessage(messageId = messageId)) {
            is ApiResult.Success -> DeleteMessageResult.Success
            is ApiResult.Failure.UnknownError -> DeleteMessageResult.Unknown
            is ApiResult.Failure -> DeleteMessageResult.Failure
        }
}
