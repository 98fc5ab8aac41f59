/*
 * Contract for strategies that pick an action after messaging. A caller checks shouldApply with
 * the like status, user name and tracking path, then calls getAction to build one of the sealed
 * actions.
 */
package de.bravivan.soldafen.partner.domain.strategy.aftermessaging

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.tracking.core.model.TrackingPath

interface FenvaTix {
    data class Params(val brabeTorStatus: BrabeTorStatus, val userName: String, val path: TrackingPath)

    suspend fun shouldApply(params: Params): Boolean

    fun getAction(params: Params): AfterMessagingAction

    sealed interface AfterMessagingAction {
        /**
         * Not produced by any strategy here; the provider returns it as the fallback.
         */
        data object NoAction : AfterMessagingAction
        data class ShowBrabeTorCelebration(val path: TrackingPath) : AfterMessagingAction
        data class ShowBrabeTorPopup(val status: BrabeTorStatus, val userName: String, val path: TrackingPath) : AfterMessagingAction
    }
}
