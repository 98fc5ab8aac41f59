/*
 * JSON body for the subscription-purchase call, which pairs the subscription ID with its Google
 * Play purchase token.
 */
package de.bravivan.payment.inapppurchase.purchase.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPurchaseRequest(
    @SerialName("subscriptionId")
    val subscriptionId: String,
    @SerialName("token")
    val token: String,
)
