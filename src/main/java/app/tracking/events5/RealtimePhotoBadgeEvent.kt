package app.tracking.events5

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * The realtime photo badge of a gallery photo was clicked and its tooltip opened; the same
 * dimensions as the partner profile's badge click from a gallery picture.
 */
data object RealtimePhotoBadgeEvent : DwhEvent {
    override val category = "realtime_photo_badge"
    override val subcategory = "tooltip"
    override val action = "click"
    override val targetId = "open_tooltip"
    /**
     * Marks a badge click that came from a gallery picture.
     */
    override val cd3 = "gallery_picture"
    /**
     * The same path as the other gallery events.
     */
    override val path = "partner_profile_photo_screen"
}
