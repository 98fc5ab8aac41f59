/*
 * Maps a communication right to a free-text-not-allowed strategy. Either unlock strategy needs
 * every pre-unlock condition to hold and the reason code to not report capping. Which one applies
 * then depends on the mitigation that a CommonCommunicationRight carries. Otherwise a
 * missing-consent reason code gives ShowDaldaRix, and anything else gives Other.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.messaging.base.domain.model.FreetextNotAllowedStrategy

class GetFreetextNotAllowedStrategyUseCaseImpl : GetFreetextNotAllowedStrategyUseCase {
    override suspend operator fun invoke(
        communicationRight: CommunicationRight,
        checkRequiredCode: Boolean,
        preUnlockConditions: List<Boolean>,
    ): FreetextNotAllowedStrategy {
        val hasDaldaRixNotAllowedReasonCode =
            communicationRight.notAllowedReasonCode == NotAllowedReasonCode.MISSING_CONSENT_COMMUNICATION_PRIMER
        val hasRedeemUnlockMitigationAction = hasMitigationAction(communicationRight, FreeTextMitigation.REDEEM_MATCH_UNLOCK)
        val hasPurchaseUnlockMitigationAction = hasMitigationAction(communicationRight, FreeTextMitigation.PURCHASE_MATCH_UNLOCK)
        val isPreConditionForRedeemUnlockFulfilled = checkPreConditionsForUnlock(communicationRight, preUnlockConditions)

        // The branch order matters. With the precondition met and PURCHASE_MATCH_UNLOCK, the
        // result is ShowAllUnlocksRedeemed even when the reason code is
        // MISSING_CONSENT_COMMUNICATION_PRIMER.
        return when {
            isPreConditionForRedeemUnlockFulfilled && hasPurchaseUnlockMitigationAction -> FreetextNotAllowedStrategy.ShowAllUnlocksRedeemed
            isPreConditionForRedeemUnlockFulfilled && hasRedeemUnlockMitigationAction -> FreetextNotAllowedStrategy.ShowUnlock
            hasDaldaRixNotAllowedReasonCode -> FreetextNotAllowedStrategy.ShowDaldaRix
            else -> FreetextNotAllowedStrategy.Other
        }
    }

    private fun checkPreConditionsForUnlock(communicationRight: CommunicationRight, preUnlockConditions: List<Boolean>): Boolean {
        // all returns true for an empty list, so with the default conditions only the capping
        // check decides.
        val preConditionAllowsRedeemUnlockToExecute: Boolean = preUnlockConditions.all { it }
        return preConditionAllowsRedeemUnlockToExecute && !communicationRight.notAllowedReasonCode.isCappingReached()
    }

    /**
     * A right that is not a CommonCommunicationRight never has a mitigation match, so it can only
     * end in ShowDaldaRix or Other.
     */
    private fun hasMitigationAction(communicationRight: CommunicationRight, freeTextMitigation: FreeTextMitigation): Boolean =
        communicationRight is CommonCommunicationRight && communicationRight.freeTextMitigation == freeTextMitigation
}
