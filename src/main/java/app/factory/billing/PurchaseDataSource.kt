package app.factory.billing

import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.DiscountedProductPair
import de.bravivan.payment.contract.domain.model.DiscountedProductPairSet
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductSet
import de.bravivan.payment.inapppurchase.domain.ProductsRepository.DiscountedProductPairSetResult
import de.bravivan.payment.inapppurchase.domain.ProductsRepository.ProductResult
import de.bravivan.payment.inapppurchase.domain.ProductsRepository.ProductSetResult
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import payment.RemoteProductsResult

/**
 * Maps what the Play products data source returns to the products repository's results: a Play
 * error code becomes its [BillingErrorType]; products that are missing or can't be read make the
 * result PRODUCTS_CORRUPT.
 */
class PurchaseDataSource(
    private val billingDataSource: BillingDataSource,
    private val billingSession: BillingSession,
    private val billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper
) {

    /**
     * The first product of a one-product query.
     */
    fun mapProductResult(remoteResult: RemoteProductsResult): ProductResult =
        when (remoteResult) {
            is RemoteProductsResult.Error ->
                ProductResult.Error(billingResponseCodeToBillingErrorTypeMapper.map(remoteResult.responseCode))
            is RemoteProductsResult.Success ->
                remoteResult.products.firstNotNullOfOrNull { billingDataSource.toProduct(it) }
                    ?.let { ProductResult.Success(it) }
                    ?: ProductResult.Error(BillingErrorType.PRODUCTS_CORRUPT)
        }

    /**
     * The three products in the order the sorting strategy names their ids; if any of them is
     * missing, the whole set is corrupt.
     */
    fun mapProductSetResult(
        remoteResult: RemoteProductsResult,
        sortingStrategy: ProductSet.SortingStrategy
    ): ProductSetResult =
        when (remoteResult) {
            is RemoteProductsResult.Error ->
                ProductSetResult.Error(billingResponseCodeToBillingErrorTypeMapper.map(remoteResult.responseCode))
            is RemoteProductsResult.Success -> {
                // Products that can't be read are dropped before indexing by id. If two share an
                // id, associateBy keeps the later one.
                val products = remoteResult.products
                    .mapNotNull { billingDataSource.toProduct(it) }
                    .associateBy { it.productId }
                // Products are looked up by id, not by position, so the order Play returns them in
                // doesn't matter.
                val first = products[sortingStrategy.first]
                val second = products[sortingStrategy.second]
                val third = products[sortingStrategy.third]
                if (first != null && second != null && third != null) {
                    ProductSetResult.Success(ProductSet(first, second, third))
                } else {
                    // No partial set is returned: one missing or unreadable product makes the
                    // whole result an error.
                    ProductSetResult.Error(BillingErrorType.PRODUCTS_CORRUPT)
                }
            }
        }

    /**
     * Pairs each base product with the discounted product at the same place; the first error of
     * the two results wins.
     */
    fun combineDiscountedProducts(
        basicResult: ProductSetResult,
        discountedResult: ProductSetResult
    ): DiscountedProductPairSetResult =
        when {
            // Checked before the discounted result, so when both fail, the base result's error is
            // reported.
            basicResult is ProductSetResult.Error -> DiscountedProductPairSetResult.Error(basicResult.errorType)
            discountedResult is ProductSetResult.Error -> DiscountedProductPairSetResult.Error(discountedResult.errorType)
            // Reached only when neither result is an Error; the else below covers any other result
            // type.
            basicResult is ProductSetResult.Success && discountedResult is ProductSetResult.Success -> {
                val basic = basicResult.products
                val discounted = discountedResult.products
                // Pairs are made by place, first with first and so on. Both sets must be ordered
                // by the same strategy for each pair to match.
                DiscountedProductPairSetResult.Success(
                    DiscountedProductPairSet(
                        pair(basic.first, discounted.first),
                        pair(basic.second, discounted.second),
                        pair(basic.third, discounted.third)
                    )
                )
            }
            else -> DiscountedProductPairSetResult.Error(BillingErrorType.PRODUCTS_CORRUPT)
        }

    private fun pair(baseProduct: Product, discountedProduct: Product): DiscountedProductPair =
        DiscountedProductPair(baseProduct = baseProduct, discountedProduct = discountedProduct)
}
