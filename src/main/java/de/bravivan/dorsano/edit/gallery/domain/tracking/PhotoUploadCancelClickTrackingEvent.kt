/*
 * Cancel-button click event for photo upload. Only subcategory is passed in; the other fields are
 * constants, so equality compares subcategory alone.
 */
package de.bravivan.dorsano.edit.gallery.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class PhotoUploadCancelClickTrackingEvent(
    override val subcategory: String
) : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_PHOTO_UPLOAD
    override val targetId: String = TrackingConstant.VALUE_TARGET_BUTTON_CANCEL
    override val action: String = "click"
}
