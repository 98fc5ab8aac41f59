/*
 * Two-valued result returned by every PaywallOffer's hasValidDiscount.
 */
package de.bravivan.payment.contract.domain.model

enum class PaywallOfferDiscountValid {
    NO_VALID_DISCOUNT,
    VALID_DISCOUNT,
}
