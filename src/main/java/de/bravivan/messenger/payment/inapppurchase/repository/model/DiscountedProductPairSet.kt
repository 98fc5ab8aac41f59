/*
 * Groups three base-and-discount product pairs into one fixed-size value.
 */
package de.bravivan.messenger.payment.inapppurchase.repository.model

data class DiscountedProductPairSet(
    val first: DiscountedProductPair,
    val second: DiscountedProductPair,
    val third: DiscountedProductPair,
)
