/*
 * Suspending contract for loading billing products by ID, either as a plain product set or as base
 * and discounted pairs. Each result type is sealed with a Success and an Error case. Callers
 * branch on the case: Success carries the loaded data, while Error carries only a
 * BillingErrorType.
 */
package de.bravivan.payment.inapppurchase.domain

import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.DiscountedProductPairSet
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.contract.domain.model.ProductSet

interface ProductsRepository {
    /**
     * Sealed, so a when over Success and Error is exhaustive without an else branch.
     */
    sealed class ProductSetResult {
        data class Success(val products: ProductSet) : ProductSetResult()
        data class Error(val errorType: BillingErrorType) : ProductSetResult()
    }

    sealed class ProductResult {
        data class Success(val product: Product) : ProductResult()
        data class Error(val errorType: BillingErrorType) : ProductResult()
    }

    sealed class DiscountedProductPairSetResult {
        data class Success(val discountedProductPairSet: DiscountedProductPairSet) : DiscountedProductPairSetResult()
        data class Error(val errorType: BillingErrorType) : DiscountedProductPairSetResult()
    }

    /**
     * Answers the whole ID list with one ProductSet or a single error.
     */
    suspend fun getProductsForProductIds(productIds: List<String>): ProductSetResult

    /**
     * Takes ProductPair entries instead of bare IDs and answers with one DiscountedProductPairSet
     * or a single error.
     */
    suspend fun getBaseAndDiscountedProductsForProductIds(productPairs: List<ProductPair>): DiscountedProductPairSetResult
}
