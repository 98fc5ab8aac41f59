/*
 * Serializable pair of a flag's text and optional extra text.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class DiscountFlagData(
    val text: String,
    val additionalText: String?
) : Serializable
