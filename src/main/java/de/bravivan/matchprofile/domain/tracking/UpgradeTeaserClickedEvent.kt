package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * targetId is supplied by the caller to tell teasers apart; no user id or path is attached.
 */
data class UpgradeTeaserClickedEvent(override val targetId: String) : DwhEvent {
    override val category: String = "upgrade"
    override val subcategory: String = "upgrade_teaser"
    override val action: String = "click"
}
