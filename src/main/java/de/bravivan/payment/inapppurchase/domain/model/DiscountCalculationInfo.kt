/*
 * Holds a discount type and an optional runtime in months.
 */
package de.bravivan.payment.inapppurchase.domain.model

import de.bravivan.payment.contract.domain.model.DiscountType

data class DiscountCalculationInfo(
    val type: DiscountType,
    val limitedDiscountRuntimeInMonths: Int?
)
