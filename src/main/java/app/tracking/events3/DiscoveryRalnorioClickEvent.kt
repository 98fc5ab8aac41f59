/*
 * Click event for a discovery card: the user id goes to cd1, an optional value to cd2 and the
 * matching points to cd3.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

class DiscoveryRalnorioClickEvent(
    userId: String,
    cd2Value: String?,
    matchingPoints: String,
    cd5Flag: Boolean,
) : DwhEvent {
    override val category = "supercards"
    override val subcategory = "discovery_ralnorio"
    override val action = "click"
    override val targetId = "card_discovery_ralnorio"
    override val cd1: String = userId
    override val cd2: String? = cd2Value
    override val cd3: String = matchingPoints
    /**
     * The flag is sent as the text "true" or "false".
     */
    override val cd5: String = cd5Flag.toString()
}
