/*
 * Models three tracking events for an unlock-refill layer: viewing it, clicking close and clicking
 * the refill button. All share one category and subcategory, differ only in action and targetId,
 * and pass the user id and source up as cd1 and cd3.
 */
package de.bravivan.syrafen.refill.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

sealed class SyraFenRefillDialogTrackingEvent private constructor(
    override val cd1: String,
    override val cd3: String,
) : DwhEvent {
    override val category = "profile_unlocks"
    override val subcategory = "no_unlocks_left_PM"

    /**
     * userId and source stay private, so DwhEvent consumers see them only as cd1 and cd3, while
     * path is exposed directly.
     */
    data class Displayed(
        private val userId: String,
        override val path: String,
        private val source: String,
    ) : SyraFenRefillDialogTrackingEvent(cd1 = userId, cd3 = source) {
        override val action = "layer_view"
        override val targetId = "layer"
    }

    data class ClosedClicked(
        private val userId: String,
        override val path: String,
        private val source: String,
    ) : SyraFenRefillDialogTrackingEvent(cd1 = userId, cd3 = source) {
        override val action = "click"
        override val targetId = "button_close"
    }

    data class NavigateToPaywallClick(
        private val userId: String,
        override val path: String,
        private val source: String,
    ) : SyraFenRefillDialogTrackingEvent(cd1 = userId, cd3 = source) {
        override val action = "click"
        override val targetId = "button_refill_unlocks"
    }
}
