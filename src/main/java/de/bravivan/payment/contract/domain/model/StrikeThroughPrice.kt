package de.bravivan.payment.contract.domain.model

import java.io.Serializable

/**
 * Contains description parameters for Strikethrough price -tag. Tag is split to multiple components.
 */
data class StrikeThroughPrice(
    val prefix: String,
    val unitPrice: Long,
    val postfix: String
) : Serializable
