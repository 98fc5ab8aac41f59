/*
 * Shared string values for the photo upload tracking events, grouped by the event field each one
 * fills.
 */
package de.bravivan.photoeditor.view.model.tracking

object TrackingConstants {
    const val VALUE_CATEGORY_PHOTO_UPLOAD = "photo_upload"

    const val VALUE_ACTION_ERROR = "error"

    const val VALUE_SUBCATEGORY_PHOTO_UPLOAD_PROFILE = "photo_upload_profile"

    const val VALUE_TARGET_ID_BUTTON_SAVE = "button_save"
    const val VALUE_TARGET_ID_BUTTON_CANCEL = "button_cancel"
}
