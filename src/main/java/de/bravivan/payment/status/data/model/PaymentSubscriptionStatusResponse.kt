/*
 * Serializable body of the subscription call, carrying whether to show the manage-subscription
 * button and the subscription type as a raw string.
 */
package de.bravivan.payment.status.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentSubscriptionStatusResponse(
    @SerialName("showManageSubscriptionButton") val showManageSubscriptionButton: Boolean,
    @SerialName("subscriptionType") val subscriptionType: String
)
