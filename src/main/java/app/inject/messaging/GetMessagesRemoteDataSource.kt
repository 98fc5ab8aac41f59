package app.inject.messaging

import de.bravivan.communication.messaging.data.remote.api.GetMessagesApi
import de.bravivan.communication.messaging.data.remote.model.GetMessageResponse
import de.bravivan.communication.messaging.data.remote.model.GetMessagesResponseV2
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult

/**
 * Remote data source for fetching a single message
 * or a paginated list of messages with contact data from the backend.
 *
 * Wraps the [GetMessagesApi] service and maps results
 * from [NetworkResponse] into [Result].
 */
internal class GetMessagesRemoteDataSource(private val api: GetMessagesApi) {
    /**
     * Fetches a single message by its [messageId].
     *
     * @param messageId Unique identifier of the message.
     * @return [Result] containing [GetMessageResponse] on success,
     * or an error wrapper on failure.
     */
    suspend fun getMessagesForId(messageId: String): Result<GetMessageResponse> {
        // Anything that is not Success is cast to Error, so any other NetworkResponse subtype
        // would throw ClassCastException here.
        return when (val result = api.getMessage(messageId)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }

    /**
     * Fetches a paginated list of messages with contact data for the given [messageId],
     * offset, and limit.
     *
     * @param messageId Identifier passed to the messages endpoint.
     * @param offset Pagination offset.
     * @param limit Maximum number of items per page.
     * @return [Result] containing [GetMessagesResponseV2] on success,
     * or an error wrapper on failure.
     */
    suspend fun getMessagesWithContact(messageId: String, offset: Int, limit: Int): Result<GetMessagesResponseV2> {
        // The api takes limit before offset, the reverse of this method's parameters; swapping
        // them requests the wrong page. Non-Success results are cast to Error as in
        // getMessagesForId, so another subtype would throw.
        return when (val result = api.getMessages(messageId, offset = offset, amount = limit)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }
}
