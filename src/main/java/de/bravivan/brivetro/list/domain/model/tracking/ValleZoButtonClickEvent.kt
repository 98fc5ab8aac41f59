/*
 * Click event for the featured profile button on the discovery list, passing the unseen profiles
 * count into cd2 as the string it is given.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ValleZoButtonClickEvent(
    val unseenProfilesCount: String
) : DwhEvent {

    override val category: String = "product_featured_profile"
    override val subcategory: String = "discovery_list"
    override val action: String = "click"
    override val targetId: String = "button_product_featured_profile"
    override val cd2: String = unseenProfilesCount
}
