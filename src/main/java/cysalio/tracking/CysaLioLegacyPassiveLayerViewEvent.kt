/*
 * DwhEvent recorded when the photo_upload onboarding layer is shown, tagged passive_old. Every
 * field is fixed except path, which comes from the given TrackingPath.
 */
package cysalio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class CysaLioLegacyPassiveLayerViewEvent(private val trackingPath: TrackingPath) :
    DwhEvent {
    override val category: String = "onboarding_layer"
    override val subcategory: String = "photo_upload"
    override val action: String = "layer_view"
    override val targetId: String = "layer"
    override val path: String = trackingPath.value
    override val variation = "passive_old"
}
