/*
 * Premium purchase states, from purchase info processing or failing through acknowledgement to
 * pending or purchased entitlement.
 */
package de.bravivan.payment.inapppurchase.domain.model

enum class PremiumPurchaseStatus {
    PURCHASE_INFO_PROCESSING,
    PURCHASE_INFO_UNAVAILABLE,
    PURCHASE_INFO_FAILED,
    NO_PURCHASES,
    PURCHASE_NEEDS_ACKNOWLEDGEMENT,
    PREMIUM_ENTITLEMENT_PENDING,
    PREMIUM_ENTITLEMENT_PURCHASED,
}
