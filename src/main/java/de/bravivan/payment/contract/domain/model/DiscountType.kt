/*
 * Three discount kinds plus boolean shortcuts for two of them.
 */
package de.bravivan.payment.contract.domain.model

enum class DiscountType {
    SAVINGS,
    FULL,
    NONE;

    /**
     * SAVINGS counts as neither full nor none.
     */
    val isFull: Boolean
        get() = when (this) {
            FULL -> true
            else -> false
        }

    val isNone: Boolean
        get() = when (this) {
            NONE -> true
            else -> false
        }
}
