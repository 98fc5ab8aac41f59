/*
 * Discount kinds as enum constants, which Moshi's built-in enum adapter matches by constant name.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DiscountTypeApiData {
    SAVINGS,
    LIMITED,
    FULL,
    NONE
}
