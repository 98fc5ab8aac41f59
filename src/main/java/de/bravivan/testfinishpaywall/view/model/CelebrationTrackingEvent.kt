/*
 * Defines the analytics events for the celebration screen. The base class fixes the referrer,
 * category, subcategory and path, so each object only supplies its action and, for clicks, a
 * target id.
 */
package de.bravivan.testfinishpaywall.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

sealed class CelebrationTrackingEvent : DwhEvent {
    override val referrer = "Photoupload"
    override val category = "Premium_Paywall"
    override val subcategory = "celebration_screen"
    override val path = "/payment/test-finish-offer"

    data object ScreenView : CelebrationTrackingEvent() {
        override val action: String = "screen_view"
    }

    data object ClickGift : CelebrationTrackingEvent() {
        /**
         * All three click events share the action "click" and differ only by targetId.
         */
        override val action: String = "click"
        override val targetId: String = "click_gift"
    }

    data object ClickOpenGiftButton : CelebrationTrackingEvent() {
        override val action: String = "click"
        override val targetId: String = "click_gift_button"
    }

    data object ClickDialogCloseButton : CelebrationTrackingEvent() {
        override val action: String = "click"
        override val targetId: String = "click_button_to_close_dialog"
    }
}
