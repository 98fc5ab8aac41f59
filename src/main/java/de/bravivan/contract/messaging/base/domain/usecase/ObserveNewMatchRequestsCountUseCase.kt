package de.bravivan.contract.messaging.base.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * The number of new incoming match requests; a new value arrives after each load that
 * [TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase] starts.
 */
interface ObserveNewMatchRequestsCountUseCase {
    operator fun invoke(): Flow<Int>
}
