/*
 * DwhEvent for a click on a premium paywall product tab, with the caller's tab position as its
 * target.
 */
package de.bravivan.paywall.inapppurchase.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class PaywallProductTabClickTrackingEvent(tabPosition: String) : DwhEvent {
    override val category = "premium_paywall"
    override val subcategory = "product_selection"
    override val action = "click"
    override val targetId = tabPosition
}
