/*
 * DiscountType plus nullable validity date and required signature; Serializable.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable
import java.util.Date

data class IapDiscountInfo(
    val type: DiscountType,
    val validThruDate: Date?,
    val signature: String
) : Serializable
