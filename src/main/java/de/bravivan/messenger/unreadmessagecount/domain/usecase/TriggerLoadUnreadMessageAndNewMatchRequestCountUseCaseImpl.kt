package de.bravivan.messenger.unreadmessagecount.domain.usecase

import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.messenger.unreadmessagecount.data.UnreadMessageAndNewMatchRequestCountRepository
import de.bravivan.communication.contract.core.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase as CoreTriggerLoadUnreadMessageAndNewMatchRequestCountUseCase

/**
 * Starts a reload of both badge counts and returns at once; the new values arrive through the
 * observe use cases. Serves both contracts that name this use case.
 */
class TriggerLoadUnreadMessageAndNewMatchRequestCountUseCaseImpl(
    private val repository: UnreadMessageAndNewMatchRequestCountRepository,
) : TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase,
    CoreTriggerLoadUnreadMessageAndNewMatchRequestCountUseCase {

    override operator fun invoke() {
        repository.triggerLoad()
    }
}
