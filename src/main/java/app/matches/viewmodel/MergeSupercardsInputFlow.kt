/*
 * Builds a default MergeSupercardsUseCase.Input: empty lists, fixed boolean flags, no paywall
 * offer, a member-gets-member promotion built with false, and a not-participating status.
 */
package app.matches.viewmodel

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.brivetro.list.domain.usecase.MergeSupercardsUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer
import promotion.model.MemberGetsMemberPromotion

class MergeSupercardsInputFlow {
    suspend fun invoke() {
        MergeSupercardsUseCase.Input(
            emptyList(),
            emptyList(),
            true,
            false,
            PaywallOffer.NoOffer,
            emptyList(),
            MemberGetsMemberPromotion(false),
            BrabeTorStatus.NOT_PARTICIPATING,
            false,
        )
    }
}
