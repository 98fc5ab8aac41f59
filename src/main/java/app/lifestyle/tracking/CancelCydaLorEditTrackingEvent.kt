/*
 * A singleton DwhEvent for cancelling the lifestyle highlight editor. Its getters return private
 * constants, and it overrides only category, subcategory and action.
 */
package app.lifestyle.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object CancelCydaLorEditTrackingEvent: DwhEvent {

    private const val CATEGORY = "own_profile"
    private const val SUBCATEGORY = "lifestyle_highlight_editor"
    private const val ACTION = "cancel"

    override val category: String
        get() = CATEGORY
    override val subcategory: String
        get() = SUBCATEGORY
    override val action: String
        get() = ACTION
}
