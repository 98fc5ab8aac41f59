/*
 * Offer kinds that getEventName receives, together with the product type, when building event
 * names.
 */
package de.bravivan.payment.contract.domain.model

enum class OfferType {
    CRM,
    CRM_RENEWAL,
    DIRECT,
    IAP_DISCOUNT,
    IAP_INTERSTITIAL,
    INTERSTITIAL,
    LAST_CHANCE,
    MARKETING,
    WELCOME_BACK,
    _UNKNOWN_
}
