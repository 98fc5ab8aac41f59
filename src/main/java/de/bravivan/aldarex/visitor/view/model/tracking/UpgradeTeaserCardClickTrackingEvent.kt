/*
 * Module-internal singleton DwhEvent for a teaser-card click; it shares every field with
 * UpgradePartnerClickTrackingEvent except targetId.
 */
package de.bravivan.aldarex.visitor.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

internal object UpgradeTeaserCardClickTrackingEvent : DwhEvent {
    override val category: String = "upgrade"
    override val subcategory: String = "upgrade_teaser"
    override val action: String = "click"
    override val targetId: String = "visitorlist_teaser_card"
}
