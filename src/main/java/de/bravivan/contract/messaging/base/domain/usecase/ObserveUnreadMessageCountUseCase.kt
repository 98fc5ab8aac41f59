package de.bravivan.contract.messaging.base.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * The number of unread messages over all chats; a new value arrives after each load that
 * [TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase] starts.
 */
interface ObserveUnreadMessageCountUseCase {
    operator fun invoke(): Flow<Int>
}
