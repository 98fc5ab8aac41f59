/*
 * Models the discount layer being shown as a DwhEvent and FirebaseEvent, with action "view" and,
 * unlike both click events, no targetId override.
 */
package app.discount.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

import java.io.Serializable

internal data class DiscountLayerViewTrackingEvent(
    override val path: String?,
    override val cd1: String,
    override val firebaseEventName: String,
) : DwhEvent, FirebaseEvent, Serializable {
    override val category: String = "premium_trigger"
    override val subcategory: String = "layer"
    override val action: String = "view"
}
