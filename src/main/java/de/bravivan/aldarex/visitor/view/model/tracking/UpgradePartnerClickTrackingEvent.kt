/*
 * Module-internal singleton DwhEvent for a partner-profile click under upgrade and upgrade_teaser;
 * the visitor list is named in targetId, not subcategory.
 */
package de.bravivan.aldarex.visitor.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

internal object UpgradePartnerClickTrackingEvent : DwhEvent {
    override val category: String = "upgrade"
    override val subcategory: String = "upgrade_teaser"
    override val action: String = "click"
    override val targetId: String = "visitorlist_partner_profile"
}
