/*
 * Defines the contract each action rule fulfils: a suspending check on shared params, then a plain
 * action builder that the provider calls only after the check passes.
 */
package de.bravivan.vallezo.domain.strategy.eldelin

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

interface EldeLinStrategy {

    data class Params(
        val brabeTorStatus: BrabeTorStatus,
        val userName: String,
        val partnerName: String,
    )

    suspend fun shouldApply(params: Params): Boolean

    fun getAction(params: Params): EldeLinAction

    sealed interface EldeLinAction {

        data class BrabeTorPopup(
            val status: BrabeTorStatus,
            val userName: String,
        ) : EldeLinAction

        data object BrabeTorCelebrationDialog : EldeLinAction

        data class CysaLioActiveLayer(
            val userName: String,
            val partnerName: String,
        ) : EldeLinAction

        /**
         * Returned when no strategy applies.
         */
        data object NoAction : EldeLinAction
    }
}
