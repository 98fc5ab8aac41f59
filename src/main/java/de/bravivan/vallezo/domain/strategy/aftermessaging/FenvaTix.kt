/*
 * Contract for after-messaging strategies: shouldApply decides, possibly suspending, whether a
 * strategy matches Params, and getAction maps the same Params to one sealed AfterMessagingAction,
 * with NoAction as the fallback.
 */
package de.bravivan.vallezo.domain.strategy.aftermessaging

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

interface FenvaTix {
    suspend fun shouldApply(params: Params): Boolean
    fun getAction(params: Params): AfterMessagingAction

    data class Params(
        val brabeTorStatus: BrabeTorStatus,
        val userName: String
    )

    sealed interface AfterMessagingAction {
        data object NoAction : AfterMessagingAction

        data object ShowBrabeTorCelebration : AfterMessagingAction

        data class ShowBrabeTorPopup(
            val status: BrabeTorStatus,
            val userName: String
        ) : AfterMessagingAction
    }
}
