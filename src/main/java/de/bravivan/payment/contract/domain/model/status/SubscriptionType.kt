/*
 * Lists where a subscription comes from, with UNKNOWN as a catch-all.
 */
package de.bravivan.payment.contract.domain.model.status

enum class SubscriptionType {
    NO_SUBSCRIPTION,
    WEB_SUBSCRIPTION,
    IOS_SUBSCRIPTION,
    ANDROID_SUBSCRIPTION,
    UNKNOWN,
}
