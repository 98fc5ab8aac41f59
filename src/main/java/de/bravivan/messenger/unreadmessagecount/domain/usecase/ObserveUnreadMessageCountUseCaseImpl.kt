package de.bravivan.messenger.unreadmessagecount.domain.usecase

import de.bravivan.contract.messaging.base.domain.usecase.ObserveUnreadMessageCountUseCase
import de.bravivan.messenger.unreadmessagecount.data.UnreadMessageAndNewMatchRequestCountRepository
import kotlinx.coroutines.flow.Flow

class ObserveUnreadMessageCountUseCaseImpl(
    private val repository: UnreadMessageAndNewMatchRequestCountRepository,
) : ObserveUnreadMessageCountUseCase {

    override operator fun invoke(): Flow<Int> = repository.observeUnreadMessageCount()
}
