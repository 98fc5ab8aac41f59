/*
 * Fixed tracking values (own_profile, photos, sort_item) held in an object, so every use shares
 * one instance.
 */
package de.bravivan.dorsano.edit.gallery.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

object SortProfilePhotoTrackingEvent : DwhEvent {
    override val category = "own_profile"
    override val subcategory = "photos"
    override val action = "sort_item"
}
