/*
 * Translates each paywall product target into its product link type, one to one.
 */
package paywall.link2

import app.mapping.Mapper
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.paywall.hybrid.data.model.ProductLinkType

class ProductLinkTypeMapper : Mapper<PaywallProductTarget, ProductLinkType> {
    override fun map(from: PaywallProductTarget): ProductLinkType {
        // Because this when is used as an expression, it must cover every target, so a new target
        // will not compile until it is mapped here.
        return when (from) {
            // PREMIUM is the only target whose result name differs from its own.
            PaywallProductTarget.PREMIUM -> ProductLinkType.SUBSCRIPTION
            PaywallProductTarget.SUBSCRIPTION_ON_REGISTRATION -> ProductLinkType.SUBSCRIPTION_ON_REGISTRATION
            PaywallProductTarget.MATCH_UNLOCK -> ProductLinkType.MATCH_UNLOCK
            PaywallProductTarget.MATCH_UNLOCK_REFILL -> ProductLinkType.MATCH_UNLOCK_REFILL
        }
    }
}
