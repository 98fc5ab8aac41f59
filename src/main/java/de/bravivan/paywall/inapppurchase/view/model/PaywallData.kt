/*
 * Groups premium paywall data, which is always present, with syraFen data, which may be null.
 */
package de.bravivan.paywall.inapppurchase.view.model

data class PaywallData(
    val premiumViewData: PaywallViewData,
    val syraFenViewData: PaywallViewData?,
)
