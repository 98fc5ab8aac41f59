/*
 * Decides how to react when a free-text message is not allowed. It first asks whether the profile
 * unlock dialog should show, then checks the consents and the right's reason code. The caller acts
 * on one of three strategy objects.
 */
package de.bravivan.communication.messaging.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.contract.profileunlock.domain.usecase.GetShouldShowProfileUnlockDialogUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase

class GetFreetextNotAllowedStrategyUseCase(
    private val getShouldShowProfileUnlockDialogUseCase: GetShouldShowProfileUnlockDialogUseCase,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
) {

    sealed class FreetextNotAllowedStrategy {
        object Other : FreetextNotAllowedStrategy()
        object ShowDaldaRix : FreetextNotAllowedStrategy()
        object ShowUnlock : FreetextNotAllowedStrategy()
    }

    suspend operator fun invoke(
        right: CommunicationRight,
        isFreetext: Boolean,
        consents: List<Boolean> = emptyList()
    ): FreetextNotAllowedStrategy {
        // The dialog decision is fed by the premium check and by whether the reason code reports
        // capping reached.
        val shouldShowProfileUnlockDialog = getShouldShowProfileUnlockDialogUseCase(
            isFreetext = isFreetext,
            isPremiumMember = isUserPremiumMemberUseCase(),
            isRightMessageCountLimitReached = right.notAllowedReasonCode.isCappingReached(),
        )

        return if (shouldShowProfileUnlockDialog) {
            // An empty consents list, which is the default, skips the consent check and gives
            // ShowUnlock.
            if (consents.isNotEmpty()) {
                // If any consent is false, unlock is not offered. For example, consents [true,
                // false] with MISSING_CONSENT_COMMUNICATION_PRIMER give ShowDaldaRix, and any
                // other reason code gives Other.
                return if (consents.any { it.not() }) {
                    if (right.notAllowedReasonCode == NotAllowedReasonCode.MISSING_CONSENT_COMMUNICATION_PRIMER) {
                        FreetextNotAllowedStrategy.ShowDaldaRix
                    } else {
                        FreetextNotAllowedStrategy.Other
                    }
                } else {
                    FreetextNotAllowedStrategy.ShowUnlock
                }
            } else {
                FreetextNotAllowedStrategy.ShowUnlock
            }
        } else {
            // Without the dialog, only the reason code decides, and consents are ignored.
            if (right.notAllowedReasonCode == NotAllowedReasonCode.MISSING_CONSENT_COMMUNICATION_PRIMER) {
                FreetextNotAllowedStrategy.ShowDaldaRix
            } else {
                FreetextNotAllowedStrategy.Other
            }
        }
    }
}
