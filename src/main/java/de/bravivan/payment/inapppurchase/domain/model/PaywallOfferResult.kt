/*
 * Sealed outcome: NotAvailable carries nothing, Success wraps a PaywallOffer, so a `when` over it
 * can cover both cases exhaustively.
 */
package de.bravivan.payment.inapppurchase.domain.model

import de.bravivan.payment.contract.domain.model.PaywallOffer

sealed class PaywallOfferResult {
    data object NotAvailable : PaywallOfferResult()
    data class Success(val paywallOffer: PaywallOffer): PaywallOfferResult()
}
