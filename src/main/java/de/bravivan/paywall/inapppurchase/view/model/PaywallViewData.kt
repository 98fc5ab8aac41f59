/*
 * Bundles one paywall's three products, its legal type and an optional date when the discount
 * ends.
 */
package de.bravivan.paywall.inapppurchase.view.model

import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType

import java.util.Date

data class PaywallViewData(
    val discountValidThruDate: Date?,
    val products: PaywallProducts,
    val paywallLegalType: PaywallLegalType
)
