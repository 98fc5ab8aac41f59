/*
 * Tracking event for a click on the profile unlock dialog's unlock button. It shares category,
 * subcategory and action with the close-button event and differs only in target.
 */
package de.bravivan.syrafen.core.domain.tracking.model

import de.bravivan.contract.tracking.core.model.DwhEvent

data class UnlockProfileDialogUnlockButtonClickedTrackingEvent(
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
        get() = "click"

    override val targetId: String
        get() = "button_use_unlock"
}
