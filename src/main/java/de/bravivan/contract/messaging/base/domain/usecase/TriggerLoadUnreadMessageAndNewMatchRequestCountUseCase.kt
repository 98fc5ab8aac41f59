/*
 * Non-suspending trigger that returns nothing, so callers cannot observe whether loading finished.
 */
package de.bravivan.contract.messaging.base.domain.usecase

interface TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase {
    operator fun invoke()
}
