package app.tracking.events5

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * The upgrade teaser on a photo of the partner gallery was clicked; same category as the other
 * upgrade teasers, told apart by its target.
 */
data object PhotoGalleryUpgradeEvent : DwhEvent {
    override val category = "upgrade"
    override val subcategory = "upgrade_teaser"
    override val action = "click"
    /**
     * This target tells the gallery teaser apart from the other upgrade teasers.
     */
    override val targetId = "partner_picture"
    /**
     * The same path as the gallery's screen view event.
     */
    override val path = "partner_profile_photo_screen"
}
