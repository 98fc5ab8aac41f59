/*
 * In-app discount details; the expiry date and the runtime in months may each be null.
 */
package de.bravivan.messenger.payment.productoffer.data.model

import java.util.Date

data class IapDiscountInfo(
    val type: DiscountType,
    val validThruDate: Date?,
    val limitedDiscountRuntimeInMonths: Int?
)
