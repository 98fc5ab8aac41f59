/*
 * Fixed DwhEvent for a view of the SyraFen paywall, using the shared paywall category and
 * subcategory.
 */
package de.bravivan.paywall.inapppurchase.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object PaywallScreenSyraFenViewTrackingEvent : DwhEvent {
    override val category = CATEGORY_PAYWALL
    override val subcategory = SUBCATEGORY_SWITCH_PAYWALL
    override val action = "view"
    override val targetId = "paywall_match_unlock"
}
