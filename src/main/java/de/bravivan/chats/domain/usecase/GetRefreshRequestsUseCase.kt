package de.bravivan.chats.domain.usecase

import de.bravivan.chats.domain.ChatListRepository
import de.bravivan.chats.domain.model.RefreshRequest
import kotlinx.coroutines.flow.Flow

/**
 * Provides the refresh requests of the chat list from the [ChatListRepository].
 */
class GetRefreshRequestsUseCase(private val repo: ChatListRepository) {
    /**
     * Exposes the repository's refresh requests as a flow without filtering or transforming them.
     */
    fun invoke(): Flow<RefreshRequest> = repo.getRefreshRequests()
}
