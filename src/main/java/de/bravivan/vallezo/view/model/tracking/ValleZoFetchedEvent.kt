/*
 * Reports a status check rather than a click, carrying user id and state as cd1 and cd2 under the
 * shared featured profile category and path.
 */
package de.bravivan.vallezo.view.model.tracking

import de.bravivan.contract.vallezo.view.model.tracking.ValleZoTrackingPath
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.CATEGORY_PRODUCT_FEATURED_PROFILE
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN

data class ValleZoFetchedEvent(val userId: String?, val state: String?) : DwhEvent {
    override val category: String = CATEGORY_PRODUCT_FEATURED_PROFILE
    override val subcategory: String = SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN
    /**
     * No targetId is overridden, so its value comes from DwhEvent itself.
     */
    override val action: String = "status_check"
    override val cd1 = userId
    override val cd2 = state
    override val path: String = ValleZoTrackingPath.value
}
