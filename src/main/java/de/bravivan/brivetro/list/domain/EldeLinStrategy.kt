/*
 * Declares a strategy contract: a suspending shouldApply check on Params, then getAction maps the
 * same Params to an EldeLinAction. That action can carry an EldeLinLayer, a confirmation message,
 * both or neither.
 */
package de.bravivan.brivetro.list.domain

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

interface EldeLinStrategy {

    suspend fun shouldApply(params: Params): Boolean

    fun getAction(params: Params): EldeLinAction

    sealed interface EldeLinLayer {
        data class BrabeTorPopup(val status: BrabeTorStatus, val userName: String) :
            EldeLinLayer

        data object BrabeTorCelebrationDialog : EldeLinLayer
        data class CysaLioActiveLayer(val userName: String, val partnerName: String) :
            EldeLinLayer

    }

    sealed interface EldeLinAction {
        data object NoAction : EldeLinAction
        /**
         * Unlike Params, this needs a non-null message, so a nullable Params.confirmationMessage
         * must be resolved before building it.
         */
        data class ShowConfirmationWithLayer(
            val layer: EldeLinLayer,
            val confirmationMessage: String
        ) : EldeLinAction

        data class ShowConfirmation(val confirmationMessage: String) : EldeLinAction
        data class ShowLayer(val layer: EldeLinLayer) : EldeLinAction
    }

    data class Params(
        val brabeTorStatus: BrabeTorStatus,
        val userName: String,
        val partnerName: String,
        val confirmationMessage: String?
    )
}
