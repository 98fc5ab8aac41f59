/*
 * Chooses how to respond when free text is not allowed: it asks whether a profile unlock dialog
 * should show, then returns ShowUnlock, ShowDaldaRix or Other.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.contract.featuretoggle.domain.annotation.DeprecatedByToggle
import de.bravivan.contract.profileunlock.domain.usecase.GetShouldShowProfileUnlockDialogUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.messaging.base.domain.model.FreetextNotAllowedStrategy
import de.bravivan.messaging.base.domain.model.UseMitigationActionAsBlocker

@DeprecatedByToggle(
    toggleClass = UseMitigationActionAsBlocker::class,
)
class GetFreetextNotAllowedStrategyDeprecatedUseCase(
    private val getShouldShowProfileUnlockDialogUseCase: GetShouldShowProfileUnlockDialogUseCase,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
) : GetFreetextNotAllowedStrategyUseCase {
    override suspend fun invoke(
        right: CommunicationRight,
        unlockRequested: Boolean,
        consents: List<Boolean>,
    ): FreetextNotAllowedStrategy {
        // The unlock check gets the request flag, the user's premium status and whether the reason
        // code reports the messaging cap as reached.
        return getShouldShowProfileUnlockDialogUseCase(
            profileUnlockRequested = unlockRequested,
            isUserPremium = isUserPremiumMemberUseCase(),
            isMessagingLimitReached = right.notAllowedReasonCode.isCappingReached(),
        ).let { shouldShowUnlock ->
            if (!shouldShowUnlock || consents.any { !it }) {
                // Reached when unlock should not show or any consent is false; an empty consents
                // list counts as all given.
                if (right.notAllowedReasonCode == NotAllowedReasonCode.MISSING_CONSENT_COMMUNICATION_PRIMER) {
                    FreetextNotAllowedStrategy.ShowDaldaRix
                } else {
                    FreetextNotAllowedStrategy.Other
                }
            } else {
                // Example: unlock should show and consents are [true, true], so ShowUnlock is
                // returned whatever the reason code.
                FreetextNotAllowedStrategy.ShowUnlock
            }
        }
    }
}
