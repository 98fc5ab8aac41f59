/*
 * Runs the chat list repository's selective refresh and suspends until it completes.
 */
package de.bravivan.chats.domain.usecase

import de.bravivan.chats.domain.ChatListRepository

class RefreshOutdatedChatsUseCaseImpl(
    private val repository: ChatListRepository
) : RefreshOutdatedChatsUseCase {

    override suspend operator fun invoke() {
        repository.executeSelectiveRefresh()
    }
}
