/*
 * JSON body for the consumable-purchase call. priceAmountMicros follows Google Play's micros
 * convention, so a price of 1.99 is sent as 1990000.
 */
package de.bravivan.payment.inapppurchase.purchase.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductPurchaseRequest(
    @SerialName("productId")
    val productId: String,
    @SerialName("token")
    val token: String,
    @SerialName("priceAmountMicros")
    val priceAmountMicros: Long,
    @SerialName("priceCurrencyCode")
    val priceCurrencyCode: String,
)
