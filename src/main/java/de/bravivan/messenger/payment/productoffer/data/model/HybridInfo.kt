/*
 * Discount details for the hybrid paywall, wrapping a single DiscountInfo.
 */
package de.bravivan.messenger.payment.productoffer.data.model

data class HybridInfo(
    val discountInfo: DiscountInfo
)
