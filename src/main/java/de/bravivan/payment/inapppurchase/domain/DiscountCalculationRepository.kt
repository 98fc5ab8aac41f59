/*
 * Suspending contract for loading a discount calculation from a remote source, given one request
 * parameter object.
 */
package de.bravivan.payment.inapppurchase.domain

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam

interface DiscountCalculationRepository {
    /**
     * Must be called from a coroutine; the returned calculation comes wrapped in the core Result
     * type.
     */
    suspend fun loadRemoteDiscountCalculation(requestParam: DiscountCalculationRequestParam): Result<DiscountCalculation>
}
