/*
 * Records a navigation click within a supercard deck, with the clicked direction as target and the
 * card position and deck size as string dimensions cd2 and cd3.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class VibeCheckNavigationClickTrackingEvent(
    val userId: String,
    val direction: String,
    val deckSize: Int,
    val cardPosition: Int,
    val cardPath: TrackingPath,
) : DwhEvent {
    override val category = "supercards"
    override val subcategory = cardPath.value
    override val action = "click"
    override val targetId = direction
    override val cd1 = userId
    override val cd2 = cardPosition.toString()
    /**
     * A deck of 5 cards is sent as "5".
     */
    override val cd3 = deckSize.toString()
}
