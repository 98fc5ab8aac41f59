package de.bravivan.dorsano.edit.gallery.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the photo gallery of the own profile is shown; same category and subcategory as the
 * sort event of that screen.
 */
object PhotoGalleryScreenViewTrackingEvent : DwhEvent {
    override val category = "own_profile"
    override val subcategory = "photos"
    /**
     * Shares "screen_view" with the about-me editor, so only the subcategory separates the two
     * screens.
     */
    override val action = "screen_view"
}
