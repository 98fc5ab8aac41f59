/*
 * Bundles what one paywall screen shows: title, countdown, its three products and the legal
 * variant.
 */
package de.bravivan.messenger.payment.model

import de.bravivan.messenger.payment.inapppurchase.view.model.PaywallLegalType

data class PaywallViewData(
    val title: String,
    val countdownViewData: CountdownViewData,
    val products: PaywallProducts,
    val paywallLegalType: PaywallLegalType,
)
