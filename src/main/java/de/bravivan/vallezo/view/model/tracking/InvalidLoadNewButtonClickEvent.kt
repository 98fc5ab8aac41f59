/*
 * Records a click on the load-new-profile button for an invalid profile; unlike the other click
 * events, the caller supplies the path, and cd2 is a fixed string instead of coming from a state
 * argument.
 */
package de.bravivan.vallezo.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.CATEGORY_PRODUCT_FEATURED_PROFILE
import de.bravivan.vallezo.view.model.tracking.TrackingConsts.SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN

data class InvalidLoadNewButtonClickEvent(val partnerId: String?, override val path: String) : DwhEvent {
    override val category = CATEGORY_PRODUCT_FEATURED_PROFILE
    override val subcategory = SUBCATEGORY_PRODUCT_FEATURED_PROFILE_SCREEN
    override val action = "click"
    override val targetId = "button_load_new_profile"
    override val cd1 = partnerId
    override val cd2 = "invalid_profile"
}
