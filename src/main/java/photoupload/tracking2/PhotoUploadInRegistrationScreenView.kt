/*
 * Singleton DwhEvent for a view action on target screen_1_view in photo_upload_registration; every
 * property is a fixed string.
 */
package photoupload.tracking2

import de.bravivan.contract.tracking.core.model.DwhEvent

data object PhotoUploadInRegistrationScreenView : DwhEvent {
    override val category get() = "photo_upload"
    override val subcategory get() = "photo_upload_registration"
    override val action get() = "view"
    override val targetId get() = "screen_1_view"
}
