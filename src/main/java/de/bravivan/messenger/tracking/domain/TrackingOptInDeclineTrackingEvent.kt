/*
 * Defines the event for a click on the deny-all button, filed under the configuration-layer
 * subcategory while sharing the custom opt-in category with the accept event.
 */
package de.bravivan.messenger.tracking.domain

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.messenger.tracking.domain.TrackingPreferencesTrackingEventConstant.VALUE_CATEGORY_CUSTOM_OPT_IN
import de.bravivan.messenger.tracking.domain.TrackingPreferencesTrackingEventConstant.VALUE_SUBCATEGORY_CONFIGURATION_LAYER

data object TrackingOptInDeclineTrackingEvent : DwhEvent {
    override val category = VALUE_CATEGORY_CUSTOM_OPT_IN
    override val subcategory = VALUE_SUBCATEGORY_CONFIGURATION_LAYER
    override val action = "click"
    override val targetId = "button_deny_all"
}
