/*
 * Singleton DwhEvent for a teaser_card click under premium_trigger and visitor_list; only targetId
 * differs from PremiumPartnerClickTrackingEvent.
 */
package de.bravivan.aldarex.visitor.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object PremiumTeaserCardClickTrackingEvent : DwhEvent {
    override val category: String = "premium_trigger"
    override val subcategory: String = "visitor_list"
    override val action: String = "click"
    override val targetId: String = "teaser_card"
}
