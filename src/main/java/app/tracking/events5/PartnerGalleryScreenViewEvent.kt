package app.tracking.events5

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent each time a photo of the partner gallery comes into view; cd2 carries its position in the
 * gallery, as the partner profile's photo click does.
 */
data class PartnerGalleryScreenViewEvent(
    val index: Int,
) : DwhEvent {
    override val category = "partner_profile"
    override val subcategory = "photos"
    override val action = "screen_view"
    /**
     * The position as text: index 3 gives "3".
     */
    override val cd2 = index.toString()
    /**
     * The same path as the gallery's upgrade and badge events.
     */
    override val path = "partner_profile_photo_screen"
}
