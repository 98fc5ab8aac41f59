/*
 * Gives the requested discount type and, optionally, how many months a limited discount runs.
 */
package de.bravivan.messenger.payment.inapppurchase.data.model

import de.bravivan.messenger.payment.productoffer.data.model.DiscountType

data class DiscountCalculationInfo(
    val type: DiscountType,
    val limitedDiscountRuntimeInMonths: Int?
)
