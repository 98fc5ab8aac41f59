/*
 * Click event for the remove-profile button on a discovery card; the partner id goes to cd1 and
 * the nullable snapshot id to cd2.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

data class RemoveRalnorioClickEvent(
    val partnerId: String,
    val snapshotId: String?,
) : DwhEvent {
    override val category = "supercards"
    override val subcategory = "discovery_ralnorio"
    override val action = "click"
    override val targetId = "button_remove_profile"
    override val cd1 = partnerId
    override val cd2 = snapshotId
}
