/*
 * Records a click on the back arrow of the featured profile screen as a DwhEvent, with the user id
 * and state passed through unchanged as cd1 and cd2.
 */
package de.bravivan.vallezo.view.model.tracking

import de.bravivan.contract.vallezo.view.model.tracking.ValleZoTrackingPath
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.CATEGORY_PRODUCT_FEATURED_PROFILE
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN

data class BackButtonClickEvent(val userId: String?, val state: String?) : DwhEvent {
    override val category = CATEGORY_PRODUCT_FEATURED_PROFILE
    override val subcategory = SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN
    override val action = "click"
    override val targetId = "button_back_arrow"
    override val cd1 = userId
    override val cd2 = state
    /**
     * Read when the event is constructed, not each time path is accessed.
     */
    override val path = ValleZoTrackingPath.value
}
