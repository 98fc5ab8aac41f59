/*
 * Fixed tracking event for a click on the upgrade teaser, with constant category, subcategory,
 * action and target id values.
 */
package de.bravivan.searchsettings.location.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

object UpgradeTeaserClickTrackingEvent : DwhEvent {
    override val category: String = "upgrade"
    override val subcategory: String = "upgrade_teaser"
    override val action: String = "click"
    override val targetId: String = "distance_search"
}
