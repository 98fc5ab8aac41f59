/*
 * Holds the paywall's subscription state; defaultPaymentSubscription hides the manage button and
 * marks the type UNKNOWN.
 */
package de.bravivan.payment.contract.domain.model.status

data class PaymentSubscriptionStatus(
    val showManageSubscriptionButton: Boolean,
    val subscriptionType: SubscriptionType,
)

val defaultPaymentSubscription = PaymentSubscriptionStatus(
    showManageSubscriptionButton = false,
    subscriptionType = SubscriptionType.UNKNOWN,
)
