/*
 * Fetches a single chat or a page of the chat list from ChatListApi and turns each ApiResult into
 * a Result. Failures that carry a payload surface that payload cast to Throwable.
 */
package app.providers.chats

import app.network.result.ApiResult
import de.bravivan.chats.data.remote.ChatListApi
import de.bravivan.chats.data.remote.model.ChatListResponse
import de.bravivan.chats.data.remote.model.ChatWrapperResponse
import de.bravivan.core.models.Result

class ChatListRemoteDataSource(
    private val chatListApi: ChatListApi
) {
    suspend fun getChat(matchId: String): Result<ChatWrapperResponse> {
        // A failure without a payload yields a Result.Error with no throwable, unlike the list
        // call.
        return when (val response = chatListApi.getChat(matchId)) {
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(response.errorEntity as Throwable)
            is ApiResult.Failure -> Result.Error()
            is ApiResult.Success -> Result.Success(response.entity)
        }
    }

    /**
     * A null start offset becomes 0; the Long is narrowed with toInt, so values outside the Int
     * range wrap.
     */
    suspend fun getNewChatListFrom(from: Long?): Result<ChatListResponse> = getNewChatList(from?.toInt() ?: 0)

    private suspend fun getNewChatList(from: Int): Result<ChatListResponse> {
        // Page size is fixed at 20 items per request.
        return when (val response = chatListApi.getChatList(from, 20)) {
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(response.errorEntity as Throwable)
            is ApiResult.Failure -> Result.Error(response.throwable)
            is ApiResult.Success -> Result.Success(response.entity)
        }
    }
}
