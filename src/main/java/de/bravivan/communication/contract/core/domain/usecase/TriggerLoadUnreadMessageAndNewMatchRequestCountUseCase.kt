/*
 * Contract whose invoke takes no arguments and returns nothing.
 */
package de.bravivan.communication.contract.core.domain.usecase

interface TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase {
    fun invoke()
}
