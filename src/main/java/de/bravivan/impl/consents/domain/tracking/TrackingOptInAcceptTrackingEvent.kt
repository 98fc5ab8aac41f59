/*
 * A DwhEvent singleton for a click on the accept button in the opt-in layer, with fixed category,
 * subcategory, action and target id.
 */
package de.bravivan.impl.consents.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

internal data object TrackingOptInAcceptTrackingEvent : DwhEvent {
    override val category: String = TrackingPreferencesTrackingEventConstant.VALUE_CATEGORY_CUSTOM_OPT_IN
    override val subcategory: String = TrackingPreferencesTrackingEventConstant.VALUE_SUBCATEGORY_OPT_IN_LAYER
    override val action: String = "click"
    override val targetId: String = "button_accept"
}
