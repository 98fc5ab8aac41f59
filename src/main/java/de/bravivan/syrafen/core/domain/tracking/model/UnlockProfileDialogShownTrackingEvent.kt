/*
 * Tracking event for the profile unlock dialog being shown. It differs from the two click events
 * only in its action and target.
 */
package de.bravivan.syrafen.core.domain.tracking.model

import de.bravivan.contract.tracking.core.model.DwhEvent

data class UnlockProfileDialogShownTrackingEvent(
    override val cd1: String,
    override val cd2: String,
    override val cd3: String?,
    override val path: String
) : DwhEvent {

    override val category: String
        get() = TRACKING_CATEGORY_PROFILE_UNLOCKS

    override val subcategory: String
        get() = TRACKING_SUBCATEGORY_SMALLSCREEN

    override val action: String
        get() = "layer_view"

    override val targetId: String
        get() = "layer"
}
