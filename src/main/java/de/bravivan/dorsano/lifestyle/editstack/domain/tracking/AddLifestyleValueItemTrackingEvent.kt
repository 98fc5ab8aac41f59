/*
 * Describes an add_item event in the own_profile category, with subcategory and target id supplied
 * by the caller.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class AddLifestyleValueItemTrackingEvent(
    override val subcategory: String,
    override val targetId: String,
) : DwhEvent {
    override val category: String = "own_profile"
    override val action: String = "add_item"
}
