/*
 * A single shared DwhEvent for a click on the save button in the profile photo upload flow, which
 * differs from the cancel event only in its target id.
 */
package de.bravivan.photoeditor.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.photoeditor.view.model.tracking.TrackingConstants.VALUE_CATEGORY_PHOTO_UPLOAD
import de.bravivan.photoeditor.view.model.tracking.TrackingConstants.VALUE_SUBCATEGORY_PHOTO_UPLOAD_PROFILE
import de.bravivan.photoeditor.view.model.tracking.TrackingConstants.VALUE_TARGET_ID_BUTTON_SAVE

data object PhotoUploadSuccessTrackingEvent : DwhEvent {
    override val category: String = VALUE_CATEGORY_PHOTO_UPLOAD
    override val subcategory: String = VALUE_SUBCATEGORY_PHOTO_UPLOAD_PROFILE
    override val action: String = "click"
    override val targetId: String = VALUE_TARGET_ID_BUTTON_SAVE
}
