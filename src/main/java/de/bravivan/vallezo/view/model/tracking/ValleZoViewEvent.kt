/*
 * A single shared screen-view event for the featured profile screen, carrying no user id or state.
 */
package de.bravivan.vallezo.view.model.tracking

import de.bravivan.contract.vallezo.view.model.tracking.ValleZoTrackingPath
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.CATEGORY_PRODUCT_FEATURED_PROFILE
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN

/**
 * Because this is an object, its path is read once, when the object is first initialized.
 */
object ValleZoViewEvent : DwhEvent {
    override val category = CATEGORY_PRODUCT_FEATURED_PROFILE
    override val subcategory = SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN
    override val action = "screen_view"
    override val path = ValleZoTrackingPath.value
}
