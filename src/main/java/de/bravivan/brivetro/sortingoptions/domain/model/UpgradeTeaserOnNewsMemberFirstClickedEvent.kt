/*
 * Singleton DwhEvent whose category, subcategory, action and target are fixed, so every send of it
 * carries identical tracking fields.
 */
package de.bravivan.brivetro.sortingoptions.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

object UpgradeTeaserOnNewsMemberFirstClickedEvent: DwhEvent {
    override val category: String = "upgrade"
    override val subcategory: String = "upgrade_teaser"
    override val action: String = "click"
    override val targetId: String = "sort_new_members"
}
