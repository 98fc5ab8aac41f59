/*
 * Contract for after-messaging rules. Each rule first answers whether it applies to the shared
 * Params and then builds the action the caller should take.
 */
package de.bravivan.matchprofile.domain.strategy.aftermessaging

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.tracking.core.model.TrackingPath

interface FenvaTix {
    data class Params(
        val brabeTorStatus: BrabeTorStatus,
        val partnerId: String,
        val userName: String,
        val suppressDialogs: Boolean,
        val trackingPath: TrackingPath,
    )

    /**
     * Called before getAction. It may suspend, so a rule can look things up before it decides.
     */
    suspend fun shouldApply(params: Params): Boolean

    /**
     * Not suspending, so it builds its action only from the Params it is given.
     */
    fun getAction(params: Params): AfterMessagingAction

    sealed interface AfterMessagingAction {
        data object NoAction : AfterMessagingAction
        data object ShowAppRatingDialog : AfterMessagingAction

        data class ShowBrabeTorPopup(
            val status: BrabeTorStatus,
            val userName: String,
            val path: TrackingPath,
        ) : AfterMessagingAction

        data class ShowBrabeTorCelebration(val path: TrackingPath) : AfterMessagingAction
    }
}
