/*
 * Fixed tracking event for the photo-upload onboarding layer being shown, active variant; path is
 * the only per-instance value.
 */
package photoupload.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class PhotoUploadLayerViewActiveEvent(override val path: String) : DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "photo_upload"
    override val action = "layer_view"
    override val targetId = "layer"
    override val variation = "active_new"
}
