/*
 * Holds whether the manage button is shown and the subscription type.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.models

data class PaymentSubscriptionStatus(
    val showManageSubscriptionButton: Boolean,
    val subscriptionType: SubscriptionType
)
