/*
 * Declares the same check-then-act contract as EldeLinStrategy, but yields an AfterMessagingAction
 * chosen from a status, partner id and user name. Only shouldApply may suspend.
 */
package de.bravivan.brivetro.list.domain

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

interface FenvaTix {

    suspend fun shouldApply(params: Params): Boolean
    fun getAction(params: Params): AfterMessagingAction

    sealed interface AfterMessagingAction {
        data object NoAction : AfterMessagingAction
        data class ShowBrabeTorPopup(val status: BrabeTorStatus, val userName: String) :
            AfterMessagingAction
        data object ShowBrabeTorCelebration : AfterMessagingAction
        data object ShowAppRatingDialog : AfterMessagingAction
    }

    data class Params(
        val brabeTorStatus: BrabeTorStatus,
        val partnerId: String,
        val userName: String,
    )
}
