/*
 * DwhEvent for a click on not_now in the photo_upload step of the onboarding layer, tagged
 * passive_old. Only path varies, read from the given TrackingPath.
 */
package cysalio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class CysaLioLegacyPassiveCancelClickEvent(private val trackingPath: TrackingPath) :
    DwhEvent {
    override val category: String = "onboarding_layer"
    override val subcategory: String = "photo_upload"
    override val action: String = "click"
    override val targetId: String = "not_now"
    override val path: String = trackingPath.value
    override val variation = "passive_old"
}
