/*
 * Fixed DwhEvent for a click on the subscription tab, using the shared paywall category and
 * subcategory.
 */
package de.bravivan.paywall.inapppurchase.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object PaywallTabSubscriptionClickTrackingEvent : DwhEvent {
    override val category = CATEGORY_PAYWALL
    override val subcategory = SUBCATEGORY_SWITCH_PAYWALL
    override val action = "click"
    override val targetId = "tab_subscription"
}
