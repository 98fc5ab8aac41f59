/*
 * A single shared DwhEvent for a click on the cancel button in the profile photo upload flow,
 * filled from TrackingConstants.
 */
package de.bravivan.photoeditor.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.photoeditor.view.model.tracking.TrackingConstants.VALUE_CATEGORY_PHOTO_UPLOAD
import de.bravivan.photoeditor.view.model.tracking.TrackingConstants.VALUE_SUBCATEGORY_PHOTO_UPLOAD_PROFILE
import de.bravivan.photoeditor.view.model.tracking.TrackingConstants.VALUE_TARGET_ID_BUTTON_CANCEL

data object PhotoUploadCancelledTrackingEvent : DwhEvent {
    override val category: String = VALUE_CATEGORY_PHOTO_UPLOAD
    override val subcategory: String = VALUE_SUBCATEGORY_PHOTO_UPLOAD_PROFILE
    /**
     * Unlike the other fields, this is a literal because TrackingConstants has no click value, and
     * the success event repeats it.
     */
    override val action: String = "click"
    override val targetId: String = VALUE_TARGET_ID_BUTTON_CANCEL
}
