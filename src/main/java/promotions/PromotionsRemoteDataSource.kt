/*
 * Calls PromotionsApi and reduces the response to a single availability flag.
 */
package promotions

import app.network.result.ApiResult
import de.bravivan.promotions.data.PromotionsApi
import promotion.model.MemberGetsMemberPromotion

class PromotionsRemoteDataSource(
	private val promotionsApi: PromotionsApi
) {
	/**
	 * A Failure is mapped to false, so callers cannot tell a failed call from an unavailable
	 * program.
	 */
	suspend fun getPromotions(): MemberGetsMemberPromotion = when (val response = promotionsApi.getPromotions()) {
		is ApiResult.Success ->
			MemberGetsMemberPromotion(
				response.entity.mgmProgram.isAvailable
			)
		is ApiResult.Failure -> MemberGetsMemberPromotion(false)
	}
}
