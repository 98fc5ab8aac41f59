/*
 * Builds the screen-view tracking event for the mutual match celebration layer, with category,
 * subcategory and action fixed as constants.
 */
package de.bravivan.cydevel.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

private const val VALUE_CATEGORY_COMMUNICATION = "communication"
private const val VALUE_SUBCATEGORY_MATCH_CELEBRATION_LAYER = "mutual_match_celebration_layer"

internal data class CydeVelScreenViewEvent(
    val userId: String,
    val elementType: String,
    val matchingPoints: String?,
    override val path: String,
    override val referrer: String
) : DwhEvent {
    override val category = VALUE_CATEGORY_COMMUNICATION
    override val subcategory = VALUE_SUBCATEGORY_MATCH_CELEBRATION_LAYER
    override val action: String = "screen_view"
    /**
     * The generic custom dimensions carry the user id, the optional matching points and the
     * element type, in that order.
     */
    override val cd1: String = userId
    override val cd2: String? = matchingPoints
    override val cd3: String = elementType
}
