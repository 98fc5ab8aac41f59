/*
 * Lists the discount kinds an in-app discount can carry, NONE included.
 */
package de.bravivan.messenger.payment.productoffer.data.model

enum class DiscountType {
    SAVINGS,
    LIMITED,
    FULL,
    NONE
}
