package de.bravivan.messenger.unreadmessagecount.domain.usecase

import de.bravivan.contract.messaging.base.domain.usecase.ObserveNewMatchRequestsCountUseCase
import de.bravivan.messenger.unreadmessagecount.data.UnreadMessageAndNewMatchRequestCountRepository
import kotlinx.coroutines.flow.Flow

class ObserveNewMatchRequestsCountUseCaseImpl(
    private val repository: UnreadMessageAndNewMatchRequestCountRepository,
) : ObserveNewMatchRequestsCountUseCase {

    override operator fun invoke(): Flow<Int> = repository.observeNewMatchRequestsCount()
}
