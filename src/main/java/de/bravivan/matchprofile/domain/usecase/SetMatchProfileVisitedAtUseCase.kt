/*
 * Records a profile visit through the visits repository, from a coroutine.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.partner.visits.domain.PartnerVisitsRepository

class SetMatchProfileVisitedAtUseCase(
    private val partnerVisitsRepository: PartnerVisitsRepository
) {
    suspend operator fun invoke(userId: String, partnerId: String) {
        // userId is passed as visitedUserId, and partnerId as chiffre.
        partnerVisitsRepository.addProfileVisit(visitedUserId = userId, chiffre = partnerId)
    }
}
