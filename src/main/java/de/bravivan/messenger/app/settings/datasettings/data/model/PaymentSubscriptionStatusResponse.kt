/*
 * Moshi model of subscription status; it has no @Json names, so the JSON keys must equal the
 * property names.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PaymentSubscriptionStatusResponse(
    val showManageSubscriptionButton: Boolean,
    val subscriptionType: SubscriptionTypeResponse,
)
