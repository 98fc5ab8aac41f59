/*
 * Tags a product set as normal or discounted pairs, so a `when` over it must cover both.
 */
package de.bravivan.payment.contract.domain.model

sealed interface WrappedProductSet {

    data class Normal(val products: ProductSet) : WrappedProductSet

    data class Discounted(val products: DiscountedProductPairSet) : WrappedProductSet
}
