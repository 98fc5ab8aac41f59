/*
 * Serializable price text: a prefix and a postfix around an optional monthly price held as a Long.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class PriceAdditionalText(
    val prefix: String,
    val monthlyPrice: Long?,
    val postfix: String,
) : Serializable
