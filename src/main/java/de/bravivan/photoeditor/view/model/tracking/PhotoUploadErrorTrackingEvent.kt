/*
 * A DwhEvent for a failed profile photo upload, which reports the error code as the target id
 * instead of a button name.
 */
package de.bravivan.photoeditor.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.photoeditor.view.model.tracking.TrackingConstants.VALUE_ACTION_ERROR
import de.bravivan.photoeditor.view.model.tracking.TrackingConstants.VALUE_CATEGORY_PHOTO_UPLOAD
import de.bravivan.photoeditor.view.model.tracking.TrackingConstants.VALUE_SUBCATEGORY_PHOTO_UPLOAD_PROFILE

/**
 * It is a data class rather than an object because each error code gives a distinct event, and
 * equality compares that code.
 */
data class PhotoUploadErrorTrackingEvent(
    private val errorCode: Int
) : DwhEvent {
    override val category: String = VALUE_CATEGORY_PHOTO_UPLOAD
    override val subcategory: String = VALUE_SUBCATEGORY_PHOTO_UPLOAD_PROFILE
    override val action: String = VALUE_ACTION_ERROR
    /**
     * The code becomes plain decimal text, e.g. 413 gives "413" and -1 gives "-1", computed once
     * at construction.
     */
    override val targetId: String = errorCode.toString()
}
