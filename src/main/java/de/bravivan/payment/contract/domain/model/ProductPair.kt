/*
 * Pairs a required base product id with an optional discounted id. The legacy variant holds only
 * these two, while the new one adds a name, bullet points, policies, runtime in months and a
 * most-popular flag.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

sealed interface ProductPair {
    val discountedProductId: String?
    val baseProductId: String

    data class ProductPairLegacy(
        override val discountedProductId: String?,
        override val baseProductId: String,
    ) : ProductPair, Serializable

    data class ProductPairNew(
        val productName: String,
        val bulletPoints: List<String>,
        val policies: List<Policy>,
        val runtimeInMonth: Int,
        val mostPopular: Boolean,
        override val discountedProductId: String?,
        override val baseProductId: String,
    ) : ProductPair, Serializable
}
