/*
 * Validates discount calculation arguments, builds a request through the factory and loads the
 * calculation from the repository. Validation rejects only discounted product sets whose discount
 * type is full and where any of the three base and discounted product pairs differ in
 * availability; normal product sets always pass. An invalid primary argument set ends the call
 * with an error result before any request is built. An invalid secondary set is dropped and passed
 * on as null.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.DiscountedProductPair
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.WrappedProductSet
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository
import de.bravivan.payment.inapppurchase.domain.factory.DiscountCalculationRequestFactory
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationArguments

class CalculateDiscountUseCase(
    private val discountCalculationRepository: DiscountCalculationRepository,
    private val discountCalculationRequestFactory: DiscountCalculationRequestFactory
) {

    private fun isCalculationRequestInvalid(arguments: DiscountCalculationArguments): Boolean {
        return when (val productSet = arguments.productSet) {
            is WrappedProductSet.Discounted -> {
                return isInvalidDiscountData(productSet, arguments.discountInfo)
            }
            is WrappedProductSet.Normal -> false
        }
    }

    private fun isInvalidDiscountData(
        discountedProductSet: WrappedProductSet.Discounted,
        discountInfo: IapDiscountInfo
    ): Boolean {
        // Non-full discounts pass whatever the availability. For example, a full discount whose
        // second pair has differing base and discounted availability is invalid.
        return discountInfo.type.isFull && !isRuntimeOfProductPairSetValid(
            discountedProductSet.products.first,
            discountedProductSet.products.second,
            discountedProductSet.products.third
        )
    }

    private fun isRuntimeOfProductPairSetValid(
        firstProduct: DiscountedProductPair,
        secondProduct: DiscountedProductPair,
        thirdProduct: DiscountedProductPair
    ): Boolean {
        return firstProduct.baseProduct.availability == firstProduct.discountedProduct.availability &&
            secondProduct.baseProduct.availability == secondProduct.discountedProduct.availability &&
            thirdProduct.baseProduct.availability == thirdProduct.discountedProduct.availability
    }

    suspend fun calculate(
        arguments: DiscountCalculationArguments,
        secondaryArguments: DiscountCalculationArguments?
    ): Result<DiscountCalculation> {
        // Failing here returns before the factory or the repository is touched.
        if (isCalculationRequestInvalid(arguments)) {
            return Result.Error(
                IllegalArgumentException(
                    "Premium discount data is not valid for calculation: $arguments"
                )
            )
        }

        // The secondary set is optional: null stays null, and an invalid one becomes null instead
        // of failing the whole calculation.
        val discountCalculationSecondaryArguments =
            secondaryArguments?.takeIf { !isCalculationRequestInvalid(secondaryArguments) }

        val discountCalculationRequestParam = discountCalculationRequestFactory.create(
            arguments,
            secondaryArguments = discountCalculationSecondaryArguments
        )
        return discountCalculationRepository.loadRemoteDiscountCalculation(
            discountCalculationRequestParam
        )
    }
}
