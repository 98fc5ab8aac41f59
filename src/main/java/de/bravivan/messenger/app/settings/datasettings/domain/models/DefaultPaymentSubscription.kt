/*
 * Exposes the fallback subscription status to Java callers through the PaymentSubscriptionStatusKt
 * class.
 */
@file:JvmName("PaymentSubscriptionStatusKt")

package de.bravivan.messenger.app.settings.datasettings.domain.models

val defaultPaymentSubscription =
    PaymentSubscriptionStatus(false, SubscriptionType.UNKNOWN)
