/*
 * Links a base product id to a nullable discounted id and an amount.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class SyraFenProductPair(
    val amount: Int,
    val baseProductId: String,
    val discountedProductId: String?,
) : Serializable
