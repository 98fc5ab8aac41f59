/*
 * Models a close-button click on the discount layer as one event that is both a DwhEvent and a
 * FirebaseEvent; only path, cd1 and the Firebase name vary.
 */
package app.discount.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

import java.io.Serializable

internal data class DiscountLayerAbortTrackingEvent(
    override val path: String?,
    override val cd1: String,
    override val firebaseEventName: String,
) : DwhEvent, FirebaseEvent, Serializable {
    /**
     * Body properties are fixed, and because they sit outside the constructor they take no part in
     * the data class equals, hashCode, toString or copy.
     */
    override val category: String = "premium_trigger"
    override val subcategory: String = "layer"
    override val action: String = "click"
    override val targetId: String = "button_close"
}
