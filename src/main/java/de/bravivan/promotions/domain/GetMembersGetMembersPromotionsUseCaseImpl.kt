/*
 * Fulfils MemberGetsMemberPromotionProvider by delegating to the repository: invoking it suspends
 * and returns whatever getPromotion yields, with no added logic.
 */
package de.bravivan.promotions.domain

import de.bravivan.promotions.domain.repository.PromotionRepository
import promotion.model.MemberGetsMemberPromotionProvider

class GetMembersGetMembersPromotionsUseCaseImpl(
    private val promotionRepository: PromotionRepository
) : MemberGetsMemberPromotionProvider {
    override suspend operator fun invoke() = promotionRepository.getPromotion()
}
