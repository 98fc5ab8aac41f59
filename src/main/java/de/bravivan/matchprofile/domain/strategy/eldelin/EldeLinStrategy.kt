/*
 * Declares a strategy contract made of a suspending shouldApply check and a plain getAction, which
 * both read the same Params snapshot. getAction returns an EldeLinAction, which carries a
 * confirmation message, a layer, both, or nothing.
 */
package de.bravivan.matchprofile.domain.strategy.eldelin

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.tracking.core.model.TrackingPath

interface EldeLinStrategy {

    suspend fun shouldApply(params: Params): Boolean

    fun getAction(params: Params): EldeLinAction

    data class Params(
        val brabeTorStatus: BrabeTorStatus,
        val userName: String,
        val partnerName: String,
        val confirmationMessage: String?,
        val path: TrackingPath
    )

    sealed interface EldeLinAction {
        data object NoAction : EldeLinAction
        /**
         * The message is non-null here, so a null confirmationMessage in Params can't be placed in
         * this action or in ShowConfirmationWithLayer.
         */
        data class ShowConfirmation(val confirmationMessage: String) : EldeLinAction
        data class ShowConfirmationWithLayer(
            val layer: EldeLinLayer,
            val confirmationMessage: String
        ) : EldeLinAction

        data class ShowLayer(val layer: EldeLinLayer) : EldeLinAction
    }

    /**
     * Each layer copies the Params fields it needs. For example, BrabeTorPopup takes
     * brabeTorStatus, userName and path.
     */
    sealed interface EldeLinLayer {
        data class CysaLioActiveLayer(
            val userName: String,
            val partnerName: String,
            val path: TrackingPath
        ) : EldeLinLayer

        data class BrabeTorPopup(
            val status: BrabeTorStatus,
            val userName: String,
            val path: TrackingPath
        ) : EldeLinLayer

        data class BrabeTorCelebrationDialog(val path: TrackingPath) : EldeLinLayer
    }
}
