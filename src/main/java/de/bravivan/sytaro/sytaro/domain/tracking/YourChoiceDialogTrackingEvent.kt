/*
 * Click event for the dialog: the caller picks the target id, the action is always "click", and
 * the shown price goes into cd2.
 */
package de.bravivan.sytaro.sytaro.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

internal class YourChoiceDialogTrackingEvent(
    override val targetId: String,
    val priceShown: String,
    override val path: String
) : DwhEvent {
    override val category = CATEGORY
    override val subcategory = SUBCATEGORY
    override val action: String = "click"
    override val cd2: String = priceShown
}
