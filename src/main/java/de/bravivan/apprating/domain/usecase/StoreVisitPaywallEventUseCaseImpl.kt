/*
 * Records a paywall-visit event in the rating parameters repository, passing no timestamp or other
 * value from here.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase
import de.bravivan.rating.domain.RatingParamsRepository

internal class StoreVisitPaywallEventUseCaseImpl (private val ratingParamsRepository: RatingParamsRepository):
    StoreVisitPaywallEventUseCase {
    override suspend operator fun invoke() {
        ratingParamsRepository.storeVisitPaywallEvent()
    }
}
