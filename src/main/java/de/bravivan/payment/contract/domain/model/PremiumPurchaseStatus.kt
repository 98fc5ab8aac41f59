/*
 * Seven purchase states, ranging from processing, unavailable and failed cases to pending and
 * purchased premium entitlement.
 */
package de.bravivan.payment.contract.domain.model

enum class PremiumPurchaseStatus {
    PURCHASE_INFO_PROCESSING,
    PURCHASE_INFO_UNAVAILABLE,
    PURCHASE_INFO_FAILED,
    NO_PURCHASES,
    PURCHASE_NEEDS_ACKNOWLEDGEMENT,
    PREMIUM_ENTITLEMENT_PENDING,
    PREMIUM_ENTITLEMENT_PURCHASED,
}
