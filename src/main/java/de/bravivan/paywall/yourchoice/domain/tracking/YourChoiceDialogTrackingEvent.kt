/*
 * Click event for the your-choice layer; callers supply targetId, cd2 and path, while category,
 * subcategory and "click" stay fixed.
 */
package de.bravivan.paywall.yourchoice.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class YourChoiceDialogTrackingEvent(
    override val targetId: String,
    override val cd2: String,
    override val path: String,
) : DwhEvent {
    override val category = CATEGORY
    override val subcategory = SUBCATEGORY
    override val action = "click"
}
