/*
 * Singleton DwhEvent with action upload_finished in photo_upload_registration; it sets category,
 * subcategory and action and does not override targetId.
 */
package photoupload.tracking2

import de.bravivan.contract.tracking.core.model.DwhEvent

data object PhotoUploadInRegistrationFinishedTrackingEvent : DwhEvent {
    override val category get() = "photo_upload"
    override val subcategory get() = "photo_upload_registration"
    override val action get() = "upload_finished"
}
