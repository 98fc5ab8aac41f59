/*
 * Screen-view event for the dialog, with a fixed category, subcategory, layer_view action and
 * "layer" target, and the shown price reported as cd2.
 */
package de.bravivan.sytaro.sytaro.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

internal data class YourChoiceDialogScreenViewTrackingEvent(
    override val path: String,
    private val priceShown: String
) : DwhEvent {
    override val category = CATEGORY
    override val subcategory = SUBCATEGORY
    override val action = ACTION_LAYER_VIEW
    override val targetId = "layer"
    override val cd2: String = priceShown
}
