/*
 * Holds exactly three products, with nested types for a string triple and a per-product
 * success-or-error result.
 */
package de.bravivan.messenger.payment.inapppurchase.repository.model

data class ProductSet(
    val first: Product,
    val second: Product,
    val third: Product,
) {
    data class SortingStrategy(
        val first: String,
        val second: String,
        val third: String,
    )

    sealed class ProductResult {
        data class Success(val product: Product) : ProductResult()
        /**
         * Error is a singleton with no fields, so it carries no failure detail.
         */
        object Error : ProductResult()
    }
}
