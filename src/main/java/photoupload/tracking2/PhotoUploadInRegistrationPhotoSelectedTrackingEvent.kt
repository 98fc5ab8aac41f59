/*
 * Singleton DwhEvent for a click on target button_select_photo in photo_upload_registration; all
 * four properties return fixed strings.
 */
package photoupload.tracking2

import de.bravivan.contract.tracking.core.model.DwhEvent

data object PhotoUploadInRegistrationPhotoSelectedTrackingEvent : DwhEvent {
    override val category get() = "photo_upload"
    override val subcategory get() = "photo_upload_registration"
    override val action get() = "click"
    override val targetId get() = "button_select_photo"
}
