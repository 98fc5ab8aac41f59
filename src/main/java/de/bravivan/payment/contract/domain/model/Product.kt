/*
 * Models a purchasable product as either a consumable or a subscription; both variants carry
 * identical fields and differ only in type, so callers tell them apart with an exhaustive when
 * over the sealed interface.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

sealed interface Product: Serializable {
    val price: String
    val priceAmountMicros: Long
    val priceCurrencyCode: String
    val productId: String
    val availability: ProductAvailability
    /**
     * The price fields are fixed, but this and the next three can be reassigned after
     * construction; data class equality and hashing include them, so changing one changes equals
     * and hashCode.
     */
    var bulletPoints: List<String>
    var productName: String
    var mostPopular: Boolean
    var policies: List<Policy>

    data class Consumable(
        override val price: String,
        override val priceAmountMicros: Long,
        override val priceCurrencyCode: String,
        override val productId: String,
        override val availability: ProductAvailability,
        override var bulletPoints: List<String>,
        override var productName: String,
        override var mostPopular: Boolean,
        override var policies: List<Policy>
    ): Product

    data class Subscription(
        override val price: String,
        override val priceAmountMicros: Long,
        override val priceCurrencyCode: String,
        override val productId: String,
        override val availability: ProductAvailability,
        override var bulletPoints: List<String>,
        override var productName: String,
        override var mostPopular: Boolean,
        override var policies: List<Policy>
    ): Product
}
