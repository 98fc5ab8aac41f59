/*
 * Exactly three DiscountedProductPair values held in fixed named slots; Serializable.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class DiscountedProductPairSet(
    val first: DiscountedProductPair,
    val second: DiscountedProductPair,
    val third: DiscountedProductPair
) : Serializable
