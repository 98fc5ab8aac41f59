package de.bravivan.impl.consents.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Fired when the opt-in layer is shown; it shares category and subcategory with the accept click.
 */
internal data object TrackingOptInLayerViewTrackingEvent : DwhEvent {
    /**
     * The action is the only field that sets this view apart from the accept click on the same
     * layer.
     */
    override val category: String = TrackingPreferencesTrackingEventConstant.VALUE_CATEGORY_CUSTOM_OPT_IN
    override val subcategory: String = TrackingPreferencesTrackingEventConstant.VALUE_SUBCATEGORY_OPT_IN_LAYER
    override val action: String = "view"
}
