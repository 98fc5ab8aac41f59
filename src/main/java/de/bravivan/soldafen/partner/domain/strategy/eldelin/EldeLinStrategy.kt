/*
 * Defines the contract every strategy follows. The suspending shouldApply decides whether a
 * strategy fits the shared Params, and getAction then builds the action. An action can do nothing,
 * show a confirmation message, show a layer, or show both, and every layer carries a tracking
 * path.
 */
package de.bravivan.soldafen.partner.domain.strategy.eldelin

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.tracking.core.model.TrackingPath

interface EldeLinStrategy {
    suspend fun shouldApply(params: Params): Boolean
    /**
     * Because this is not suspending, any asynchronous lookup a strategy needs has to happen in
     * shouldApply.
     */
    fun getAction(params: Params): EldeLinAction

    /**
     * This is the one input every strategy receives, and a null confirmationMessage means there is
     * nothing to confirm.
     */
    data class Params(
        val brabeTorStatus: BrabeTorStatus,
        val userName: String,
        val partnerName: String,
        val confirmationMessage: String?,
        val trackingPath: TrackingPath
    )

    sealed interface EldeLinAction {
        data object NoAction : EldeLinAction

        data class ShowConfirmation(val confirmationMessage: String) : EldeLinAction

        data class ShowLayer(
            val layer: EldeLinLayer
        ) : EldeLinAction

        data class ShowConfirmationWithLayer(
            val layer: EldeLinLayer,
            val confirmationMessage: String
        ) : EldeLinAction
    }

    sealed interface EldeLinLayer {
        data class BrabeTorCelebrationDialog(
            val path: TrackingPath
        ) : EldeLinLayer

        data class BrabeTorPopup(
            val status: BrabeTorStatus,
            val userName: String,
            val path: TrackingPath
        ) : EldeLinLayer

        data class CysaLioActiveLayer(
            val userName: String,
            val partnerName: String,
            val path: TrackingPath
        ) : EldeLinLayer
    }
}
