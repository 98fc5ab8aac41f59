/*
 * Fetches a discount calculation by posting the request through DiscountCalculationApi. It then
 * converts the ApiResult into the core Result type, with the injected Mapper turning a successful
 * response entity into the domain model.
 */
package payment

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.inapppurchase.data.api.DiscountCalculationApi
import de.bravivan.payment.inapppurchase.data.model.discountcalculation.DiscountCalculationResponse
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequest

class DiscountCalculationRemoteDataSourceImpl(
    private val discountCalculationApi: DiscountCalculationApi,
    private val discountCalculationResponseMapper: Mapper<DiscountCalculationResponse, DiscountCalculation>
) : DiscountCalculationRemoteDataSource {

    override suspend fun getDiscount(discountCalculationRequest: DiscountCalculationRequest): Result<DiscountCalculation> {
        return when (val result = discountCalculationApi.postDiscountCalculationRequest(discountCalculationRequest)) {
            is ApiResult.Failure -> {
                // A failure carries only its throwable forward, so callers see a Result.Error with
                // no partial data.
                Result.Error(result.getThrowable())
            }
            is ApiResult.Success -> {
                // The mapper runs only on success, so it never sees a failed response.
                Result.Success(discountCalculationResponseMapper.map(result.entity))
            }
        }
    }
}
