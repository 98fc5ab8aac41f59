/*
 * Premium and SyraFen product lists for a paywall; the SyraFen list may be null, which callers
 * must handle separately from an empty list.
 */
package de.bravivan.paywall.inapppurchase.domain.model

import de.bravivan.payment.contract.domain.model.CommercialProduct

data class PaywallProductsLists(
    val premiumProducts: List<CommercialProduct.Premium>,
    val syraFenProducts: List<CommercialProduct.SyraFen>?
)
