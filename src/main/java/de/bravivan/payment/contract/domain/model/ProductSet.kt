/*
 * Holds exactly three products. `ProductResult` wraps one product as Success, or signals Error,
 * which carries no data.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class ProductSet(val first: Product, val second: Product, val third: Product) : Serializable {
    data class SortingStrategy(val first: String, val second: String, val third: String)

    sealed class ProductResult {
        object Error : ProductResult()
        data class Success(val product: Product) : ProductResult()
    }
}
