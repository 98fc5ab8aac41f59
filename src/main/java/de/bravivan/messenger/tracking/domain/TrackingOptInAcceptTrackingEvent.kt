/*
 * Defines the data-warehouse event for a click on the accept button of the opt-in layer.
 */
package de.bravivan.messenger.tracking.domain

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.messenger.tracking.domain.TrackingPreferencesTrackingEventConstant.VALUE_CATEGORY_CUSTOM_OPT_IN
import de.bravivan.messenger.tracking.domain.TrackingPreferencesTrackingEventConstant.VALUE_SUBCATEGORY_OPT_IN_LAYER

data object TrackingOptInAcceptTrackingEvent : DwhEvent {
    override val category = VALUE_CATEGORY_CUSTOM_OPT_IN
    override val subcategory = VALUE_SUBCATEGORY_OPT_IN_LAYER
    override val action = "click"
    /**
     * Only the target and subcategory set this apart from the decline event, which shares the
     * category and action.
     */
    override val targetId = "button_accept"
}
