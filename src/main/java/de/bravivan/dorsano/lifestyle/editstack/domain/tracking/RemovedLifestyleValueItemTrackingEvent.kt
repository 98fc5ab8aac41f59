/*
 * Describes a remove_item event in own_profile, with subcategory and target id supplied by the
 * caller.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RemovedLifestyleValueItemTrackingEvent(
    override val subcategory: String,
    override val targetId: String,
) : DwhEvent {
    override val category: String = "own_profile"
    override val action: String = "remove_item"
}
