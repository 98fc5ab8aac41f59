/*
 * Shared category and cancel-target strings for the photo upload tracking events.
 */
package de.bravivan.dorsano.edit.gallery.domain.tracking

object TrackingConstant {

    //CATEGORY
    const val VALUE_CATEGORY_PHOTO_UPLOAD = "photo_upload"

    //target_id
    const val VALUE_TARGET_BUTTON_CANCEL = "button_cancel"
}
