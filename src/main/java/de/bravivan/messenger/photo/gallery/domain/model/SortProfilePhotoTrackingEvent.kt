/*
 * A fixed tracking event for sorting an item among the own profile's photos.
 */
package de.bravivan.messenger.photo.gallery.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

object SortProfilePhotoTrackingEvent : DwhEvent {
    override val category = "own_profile"
    override val subcategory = "photos"
    override val action = "sort_item"
}
