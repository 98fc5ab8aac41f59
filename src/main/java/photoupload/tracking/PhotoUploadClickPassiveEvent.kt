/*
 * Fixed tracking event for a click on the upload-photo button, passive variant; it differs from
 * the active one only in variation.
 */
package photoupload.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class PhotoUploadClickPassiveEvent(override val path: String) : DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "photo_upload"
    override val action = "click"
    override val targetId = "upload_photo"
    override val variation = "passive_new"
}
