/*
 * Click event for item feedback, filling cd1 to cd4 with the partner ID, item position, feedback
 * string and item content, under the shared category constants.
 */
package de.bravivan.compatibilitycheck.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class FeedbackCompatibilityCheckTrackingEvent(
    val partnerId: String,
    val feedback: String,
    val itemPosition: Int,
    val itemContent: String
) : DwhEvent {
    override val category: String = TrackingConstant.CATEGORY
    override val subcategory: String = TrackingConstant.SUBCATEGORY
    override val action: String = "click"
    override val cd1: String = partnerId
    /**
     * The position is sent as text, so position 3 becomes "3".
     */
    override val cd2: String = itemPosition.toString()
    override val cd3: String = feedback
    override val cd4: String = itemContent
    override val targetId: String = TrackingConstant.TargetId.FEEDBACK
}
