/*
 * Gallery upload-start event matching the camera one except for its action. Only subcategory
 * varies, so only it decides equality.
 */
package de.bravivan.dorsano.edit.gallery.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class PhotoUploadFromGalleryStartedTrackingEvent(
    override val subcategory: String
) : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_PHOTO_UPLOAD
    override val action: String = "upload_started_gallery"
    override val targetId: String = "button_upload"

}
