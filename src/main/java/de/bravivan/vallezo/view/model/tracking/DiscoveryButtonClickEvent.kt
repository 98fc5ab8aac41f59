/*
 * Describes a click on the button leading back to discovery, using the same category, subcategory,
 * action, dimensions and path as the other featured profile click events.
 */
package de.bravivan.vallezo.view.model.tracking

import de.bravivan.contract.vallezo.view.model.tracking.ValleZoTrackingPath
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.CATEGORY_PRODUCT_FEATURED_PROFILE
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN

data class DiscoveryButtonClickEvent(val userId: String?, val state: String?) : DwhEvent {
    override val category = CATEGORY_PRODUCT_FEATURED_PROFILE
    override val subcategory = SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN
    override val action = "click"
    /**
     * This targetId is the only value that differs from BackButtonClickEvent.
     */
    override val targetId = "button_back_to_discovery"
    override val cd1 = userId
    override val cd2 = state
    override val path = ValleZoTrackingPath.value
}
