/*
 * Defines the exit layer's tracking events as a sealed hierarchy implementing DwhEvent. Every
 * event shares the category Premium_Paywall and the subcategory exit_layer. Each subclass supplies
 * its action and, for clicks, a target id. The path is chosen once per event from the constructor
 * flag, so the same click is logged under a different path when it comes from a single-offer
 * paywall.
 */
package de.bravivan.paywall.brimelio.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

sealed class BrimeLioTrackingEvent(hasSingleOffer: Boolean) : DwhEvent {

    override val category = "Premium_Paywall"
    override val subcategory = "exit_layer"

    /**
     * A true flag gives the test-finish-offer-single path and false gives test-finish-offer; each
     * subclass forwards its fromSingleProductPaywall flag here.
     */
    override val path = if (hasSingleOffer) {
        "/payment/test-finish-offer-single"
    } else {
        "/payment/test-finish-offer"
    }

    /**
     * Screen view tracking event (exit_layer/screen_view)
     */
    class ScreenView(fromSingleProductPaywall: Boolean) : BrimeLioTrackingEvent(fromSingleProductPaywall) {
        /**
         * Screen views leave targetId at the DwhEvent default, unlike the click events below.
         */
        override val action = "screen_view"
    }

    /**
     * User clicked the continue-basic button (exit_layer/button_continueBasic)
     */
    class ContinueWithBasicClicked(fromSingleProductPaywall: Boolean) : BrimeLioTrackingEvent(fromSingleProductPaywall) {
        override val action = "click"
        override val targetId = "button_continueBasic"
    }

    /**
     * User clicked the "CTA" button (exit_layer/button_paywall)
     */
    class CtaButtonClicked(fromSingleProductPaywall: Boolean) : BrimeLioTrackingEvent(fromSingleProductPaywall) {
        override val action = "click"
        override val targetId = "button_paywall"
    }

    /**
     * User clicked the cancel button (exit_layer/button_cancel)
     */
    class CloseClicked(fromSingleProductPaywall: Boolean) : BrimeLioTrackingEvent(fromSingleProductPaywall) {
        override val action = "click"
        override val targetId = "button_cancel"
    }
}
