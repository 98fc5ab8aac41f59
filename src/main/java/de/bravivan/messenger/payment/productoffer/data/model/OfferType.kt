/*
 * Enumerates offer kinds, including an _UNKNOWN_ entry and two IAP-specific kinds.
 */
package de.bravivan.messenger.payment.productoffer.data.model

enum class OfferType {
    WELCOME_BACK,
    DIRECT,
    CRM,
    CRM_RENEWAL,
    MARKETING,
    _UNKNOWN_,
    INTERSTITIAL,
    LAST_CHANCE,

    IAP_DISCOUNT,

    IAP_INTERSTITIAL
}
