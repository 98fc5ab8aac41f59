/*
 * Serializable value holder describing an offer discount; only unit and validThruDate lack
 * defaults, so callers must always supply them.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable
import java.util.Date

data class DiscountInfo(
    val type: OfferType = OfferType._UNKNOWN_,
    val amount: Float = 0f,
    val unit: String,
    val validThruDate: Date?,
    val specialofferKey: String? = null,
    val discountTitle: String? = null,
    val hintText: String? = null,
    val bulletPointText: String? = null
) : Serializable
