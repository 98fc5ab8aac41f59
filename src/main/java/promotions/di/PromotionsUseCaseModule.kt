/*
 * Exposes the member-gets-member promotion provider, backed by
 * GetMembersGetMembersPromotionsUseCaseImpl over the given repository.
 */
package promotions.di

import de.bravivan.promotions.domain.GetMembersGetMembersPromotionsUseCaseImpl
import de.bravivan.promotions.domain.repository.PromotionRepository
import promotion.model.MemberGetsMemberPromotionProvider

class PromotionsUseCaseModule {
    fun provideGetMembersPromotionsUseCase(
        promotionRepository: PromotionRepository
    ): MemberGetsMemberPromotionProvider = GetMembersGetMembersPromotionsUseCaseImpl(
            promotionRepository
    )
}
