/*
 * Tracking event for a click on the profile unlock dialog's close button, where callers supply the
 * cd values and path.
 */
package de.bravivan.syrafen.core.domain.tracking.model

import de.bravivan.contract.tracking.core.model.DwhEvent

data class UnlockProfileDialogCloseButtonClickedTrackingEvent(
    override val cd1: String,
    override val cd2: String,
    override val cd3: String?,
    override val path: String
) : DwhEvent {

    /**
     * These fixed getters sit outside the constructor, so the data class equals and copy ignore
     * them.
     */
    override val category: String
        get() = TRACKING_CATEGORY_PROFILE_UNLOCKS

    override val subcategory: String
        get() = TRACKING_SUBCATEGORY_SMALLSCREEN

    override val action: String
        get() = "click"

    override val targetId: String
        get() = "button_close"
}
