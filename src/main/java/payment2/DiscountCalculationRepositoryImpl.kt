/*
 * Implements the discount-calculation repository in two steps. The injected mapper turns the
 * domain DiscountCalculationRequestParam into a data-layer DiscountCalculationRequest, and the
 * remote data source's getDiscount is then called with it. The Result that source produces is
 * returned unchanged, so success and failure handling come from the data source.
 */
package payment2

import app.mapping.Mapper
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequest
import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam
import payment.DiscountCalculationRemoteDataSource

internal class DiscountCalculationRepositoryImpl(
    private val dataSource: DiscountCalculationRemoteDataSource,
    private val discountCalculationRequestMapper: Mapper<DiscountCalculationRequestParam, DiscountCalculationRequest>,
) : DiscountCalculationRepository {
    override suspend fun loadRemoteDiscountCalculation(param: DiscountCalculationRequestParam): Result<DiscountCalculation> {
        // Mapping runs before any remote call and nothing here catches, so an exception from the
        // mapper propagates to the caller and is not turned into a Result.
        val request = discountCalculationRequestMapper.map(param)
        return dataSource.getDiscount(request)
    }
}
