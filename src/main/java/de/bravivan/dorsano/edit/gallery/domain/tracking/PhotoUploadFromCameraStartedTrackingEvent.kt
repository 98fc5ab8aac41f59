/*
 * Camera upload-start event. The caller sets the subcategory; category, action and target are
 * fixed. Data-class equality therefore depends on subcategory only.
 */
package de.bravivan.dorsano.edit.gallery.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class PhotoUploadFromCameraStartedTrackingEvent(
    override val subcategory: String
) : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_PHOTO_UPLOAD
    override val action: String = "upload_started_camera"
    override val targetId: String = "button_upload"

}
