/*
 * Fixed DwhEvent for a click on a paywall info tooltip; it does not override targetId.
 */
package de.bravivan.paywall.inapppurchase.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object PaywallShowTooltipInfoTrackingEvent : DwhEvent {
    override val category = "infolayer_paywall"
    override val subcategory = "info_unlimited_messaging"
    override val action = "click"
}
