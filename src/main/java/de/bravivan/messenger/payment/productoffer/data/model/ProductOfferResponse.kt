/*
 * Pairs a paywall type with nullable banner text, Google Play and hybrid details.
 */
package de.bravivan.messenger.payment.productoffer.data.model

data class ProductOfferResponse(
    val paywallType: PaywallType,
    val bannerText: String?,
    val googlePlayInfo: GooglePlayInfo?,
    val hybridInfo: HybridInfo?
)
