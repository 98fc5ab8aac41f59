package de.bravivan.payment.contract.domain.model.discountcalculation

import java.io.Serializable

/**
 * premium is always present; syraFen may be null when absent.
 */
data class DiscountCalculation(
    val premium: DiscountCalculationTarget,
    val syraFen: DiscountCalculationTarget?
) : Serializable
