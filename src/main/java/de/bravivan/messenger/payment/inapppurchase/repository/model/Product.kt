/*
 * Models a purchasable item as a sealed hierarchy of two variants that share pricing fields, the
 * identifier, the raw JSON and a billing period, so a `when` over them can be exhaustive.
 */
package de.bravivan.messenger.payment.inapppurchase.repository.model

sealed class Product(
    open val originalJson: String,
    open val price: String,
    open val priceAmountMicros: Long,
    open val priceCurrencyCode: String,
    open val sku: String,
    open val subscriptionPeriod: SubscriptionPeriod,
) {
    /**
     * Each period holds its length in months, from 3 up to 24; the names follow ISO 8601 duration
     * notation.
     */
    enum class SubscriptionPeriod(val months: Int) {
        P3M(3),
        P6M(6),
        P1Y(12),
        P2Y(24),
    }

    /**
     * This one-time item takes no period parameter: the base class always gets P2Y, so its
     * subscriptionPeriod reads as 24 months.
     */
    data class Consumable(
        override val originalJson: String,
        override val price: String,
        override val priceAmountMicros: Long,
        override val priceCurrencyCode: String,
        override val sku: String,
    ) : Product(
        originalJson = originalJson,
        price = price,
        priceAmountMicros = priceAmountMicros,
        priceCurrencyCode = priceCurrencyCode,
        sku = sku,
        subscriptionPeriod = SubscriptionPeriod.P2Y,
    )
    /**
     * Unlike Consumable, this variant takes its period from the caller.
     */
    data class Subscription(
        override val originalJson: String,
        override val price: String,
        override val priceAmountMicros: Long,
        override val priceCurrencyCode: String,
        override val sku: String,
        override val subscriptionPeriod: SubscriptionPeriod,
    ) : Product(
        originalJson = originalJson,
        price = price,
        priceAmountMicros = priceAmountMicros,
        priceCurrencyCode = priceCurrencyCode,
        sku = sku,
        subscriptionPeriod = subscriptionPeriod,
    )
}
