/*
 * Defines the two one-product paywall click events sent as DwhEvent values; the sealed base fixes
 * category and subcategory, so each object supplies only its targetId and action, both clicks.
 */
package de.bravivan.paywall.hybrid.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

sealed class RalraBexTrackingEvent : DwhEvent {
    override val category: String = "Premium_Paywall"
    override val subcategory: String = "oneproduct_paywall"

    data object ViewAllPlansClicked : RalraBexTrackingEvent() {
        override val targetId: String = "view_all_plans"
        override val action: String = "click"
    }

    data object SingleProductPaywallSkipped : RalraBexTrackingEvent() {
        override val targetId: String = "skip_paywall"
        override val action: String = "click"
    }
}
