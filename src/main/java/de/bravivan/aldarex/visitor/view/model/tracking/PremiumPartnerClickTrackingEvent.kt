/*
 * Singleton DwhEvent with fixed values for a click on the partner_profile target, filed under
 * premium_trigger and visitor_list.
 */
package de.bravivan.aldarex.visitor.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object PremiumPartnerClickTrackingEvent : DwhEvent {
    override val category: String = "premium_trigger"
    override val subcategory: String = "visitor_list"
    override val action: String = "click"
    override val targetId: String = "partner_profile"
}
