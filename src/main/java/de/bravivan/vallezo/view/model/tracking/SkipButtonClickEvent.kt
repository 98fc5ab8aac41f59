/*
 * Describes a click on the skip control of the featured profile screen as a DwhEvent, with user id
 * and state as cd1 and cd2 and the shared ValleZo path.
 */
package de.bravivan.vallezo.view.model.tracking

import de.bravivan.contract.vallezo.view.model.tracking.ValleZoTrackingPath
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.CATEGORY_PRODUCT_FEATURED_PROFILE
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN

data class SkipButtonClickEvent(val userId: String?, val state: String?) : DwhEvent {
    override val category: String = CATEGORY_PRODUCT_FEATURED_PROFILE
    override val subcategory: String = SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN
    override val action: String = "click"
    override val targetId: String = "button_remove"
    /**
     * Either dimension may be null, since both constructor arguments are nullable.
     */
    override val cd1: String? = userId
    override val cd2: String? = state
    override val path: String = ValleZoTrackingPath.value
}
