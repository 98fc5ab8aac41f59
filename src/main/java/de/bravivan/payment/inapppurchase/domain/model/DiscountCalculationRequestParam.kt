package de.bravivan.payment.inapppurchase.domain.model

/**
 * @param premium Parameters for the premium product
 * @param syraFen Optional parameters for the syraFen product
 */
data class DiscountCalculationRequestParam(
    val premium: DiscountCalculationRequestProductsParam,
    val syraFen: DiscountCalculationRequestProductsParam?
)
