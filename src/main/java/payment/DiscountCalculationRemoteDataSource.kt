/*
 * Declares the suspend contract that turns a discount calculation request into a Result holding a
 * DiscountCalculation or an error.
 */
package payment

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.inapppurchase.data.model.request.DiscountCalculationRequest

interface DiscountCalculationRemoteDataSource {
    suspend fun getDiscount(discountCalculationRequest: DiscountCalculationRequest): Result<DiscountCalculation>
}
