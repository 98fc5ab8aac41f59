package de.bravivan.messenger.unreadmessagecount.domain.usecase

import de.bravivan.matchrequest.contract.incoming.domain.usecase.IncreaseNewMatchRequestsCountUseCase
import de.bravivan.messenger.unreadmessagecount.data.UnreadMessageAndNewMatchRequestCountRepository

/**
 * Raises the new match request badge by one right away, before the reload that follows it.
 */
class IncreaseNewMatchRequestsCountUseCaseImpl(
    private val repository: UnreadMessageAndNewMatchRequestCountRepository,
) : IncreaseNewMatchRequestsCountUseCase {

    override suspend operator fun invoke() {
        repository.increaseNewMatchRequestsCount()
    }
}
