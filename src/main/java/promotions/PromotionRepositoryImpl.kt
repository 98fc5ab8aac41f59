/*
 * Fulfils PromotionRepository by delegating to the remote data source, so an API failure arrives
 * as an unavailable promotion.
 */
package promotions

import de.bravivan.promotions.domain.repository.PromotionRepository
import promotion.model.MemberGetsMemberPromotion

class PromotionRepositoryImpl(
    private val promotionsRemoteDataSource: PromotionsRemoteDataSource
) : PromotionRepository {
    override suspend fun getPromotion(): MemberGetsMemberPromotion =
        promotionsRemoteDataSource.getPromotions()
}
