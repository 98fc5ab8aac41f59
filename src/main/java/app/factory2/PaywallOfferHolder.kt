/*
 * Holds one in-app paywall offer; reading it before assignment throws.
 */
package app.factory2

import de.bravivan.payment.contract.domain.model.PaywallOffer

class PaywallOfferHolder {
    lateinit var paywallOffer: PaywallOffer.InApp
}
