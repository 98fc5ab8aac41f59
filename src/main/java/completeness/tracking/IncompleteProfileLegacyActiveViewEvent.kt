/*
 * Describes the view of the active old-variant completeness layer; unlike the click events it is
 * only a DwhEvent, so it carries no Firebase event name.
 */
package completeness.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

data class IncompleteProfileLegacyActiveViewEvent(private val trackingPath: TrackingPath) : DwhEvent {

    override val action = "layer_view"
    override val category = "communication_rights"
    override val path = trackingPath.value
    override val subcategory = "profile_completeness"
    override val targetId = "layer"
    override val variation = "active_old"
}
