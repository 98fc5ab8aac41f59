/*
 * Click event for an upgrade teaser with fixed category, subcategory and action.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class UpgradeTeaserClickedEvent(private val source: String) : DwhEvent {
    /**
     * The caller's source string becomes the targetId unchanged.
     */
    override val targetId: String = source
    override val category: String = "upgrade"
    override val subcategory: String = "upgrade_teaser"
    override val action: String = "click"
}
