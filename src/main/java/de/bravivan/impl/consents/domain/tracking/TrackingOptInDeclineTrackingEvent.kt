/*
 * A DwhEvent singleton for a click on the deny-all button, with the custom opt-in category and the
 * configuration layer as subcategory.
 */
package de.bravivan.impl.consents.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

internal data object TrackingOptInDeclineTrackingEvent : DwhEvent {
    override val category: String = TrackingPreferencesTrackingEventConstant.VALUE_CATEGORY_CUSTOM_OPT_IN
    override val subcategory: String = TrackingPreferencesTrackingEventConstant.VALUE_SUBCATEGORY_CONFIGURATION_LAYER
    override val action: String = "click"
    override val targetId: String = "button_deny_all"
}
