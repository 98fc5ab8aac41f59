/*
 * Picks the discount valid-thru date out of each PaywallOffer variant, or null when there is none.
 */
package app.paywall.brimelio

import de.bravivan.payment.contract.domain.model.PaywallOffer
import java.util.Date

internal fun PaywallOffer.getValidThruDate(): Date? = with(this) {
    // Hybrid and ShowRoom give null when they have no discount info, and NoOffer always gives
    // null.
    when (this) {
        is PaywallOffer.Hybrid -> this.productOffer.premiumDiscountInfo?.validThruDate
        is PaywallOffer.InApp -> this.productOffer.premiumOffer.discountInfo.validThruDate
        PaywallOffer.NoOffer -> null
        is PaywallOffer.ShowRoom -> this.productOffer.premiumDiscountInfo?.validThruDate
    }
}
