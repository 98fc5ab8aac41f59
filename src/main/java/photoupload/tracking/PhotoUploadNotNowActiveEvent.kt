/*
 * Fixed tracking event for a click on not_now in the photo-upload onboarding layer, active
 * variant; only path varies.
 */
package photoupload.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class PhotoUploadNotNowActiveEvent(override val path: String) : DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "photo_upload"
    override val action = "click"
    override val targetId = "not_now"
    override val variation = "active_new"
}
