/*
 * Event for the slider-end target, using the shared category constants and putting the partner ID
 * in cd1.
 */
package de.bravivan.compatibilitycheck.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class EndOfSliderCompatibilityCheckTrackingEvent(
    val partnerId: String
) : DwhEvent {
    override val category: String = TrackingConstant.CATEGORY
    override val subcategory: String = TrackingConstant.SUBCATEGORY
    /**
     * This is the only event here with action view; the other two are clicks.
     */
    override val action: String = "view"
    override val cd1: String = partnerId
    override val targetId: String = TrackingConstant.TargetId.END_OF_SLIDER
}
