/*
 * Singleton view event for the your-choice layer, reusing the shared category, subcategory and
 * view action, with target "layer".
 */
package de.bravivan.paywall.yourchoice.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object YourChoiceDialogScreenViewTrackingEvent : DwhEvent {
    override val category = CATEGORY
    override val subcategory = SUBCATEGORY
    override val action = ACTION_LAYER_VIEW
    override val targetId = "layer"
}
