/*
 * Three product units, each paired with a boolean check below.
 */
package de.bravivan.payment.contract.domain.model

enum class ProductUnit {
    UNDEFINED,
    MONTHLY,
    QUANTITY;

    fun isMonthly() = this == MONTHLY
    fun isQuantity() = this == QUANTITY
    fun isUndefined() = this == UNDEFINED
}
