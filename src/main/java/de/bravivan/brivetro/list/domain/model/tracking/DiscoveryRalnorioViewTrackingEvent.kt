/*
 * Records a view of the discovery card as a DwhEvent, mapping partner, snapshot, points and cards
 * into cd1 to cd5 in an order of its own.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class DiscoveryRalnorioViewTrackingEvent(
    val matchingPoints: String,
    val partnerId: String,
    val snapshotId: String?,
    val supercards: String,
    val hasPicture: Boolean,
) : DwhEvent {
    override val category = "supercards"
    override val subcategory = "discovery_ralnorio"
    override val action = "view_card"
    override val targetId = "card_discovery_ralnorio"
    override val cd1: String = partnerId
    override val cd2: String? = snapshotId
    override val cd3: String = matchingPoints
    override val cd4: String = supercards
    /**
     * The Boolean is rendered with plain toString, so true becomes "true".
     */
    override val cd5: String = hasPicture.toString()
}
