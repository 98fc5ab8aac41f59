/*
 * Builds a screen-view tracking event with fixed category, subcategory and action, and maps the
 * user ID, matching points and element type onto custom fields.
 */
package de.bravivan.messaging.cydevel.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

private const val VALUE_CATEGORY_COMMUNICATION = "communication"
private const val VALUE_SUBCATEGORY_MATCH_CELEBRATION_LAYER = "mutual_match_celebration_layer"

internal data class CydeVelScreenViewEvent(
    val userId: String,
    val elementType: String,
    val matchingPoints: String?,
    override val path: String,
    override val referrer: String,
) : DwhEvent {
    override val category: String = VALUE_CATEGORY_COMMUNICATION
    override val subcategory: String = VALUE_SUBCATEGORY_MATCH_CELEBRATION_LAYER
    override val action: String = "screen_view"
    override val cd1: String = userId
    /**
     * Unlike cd1 and cd3, this stays null when no matching points are given.
     */
    override val cd2: String? = matchingPoints
    override val cd3: String = elementType
}
