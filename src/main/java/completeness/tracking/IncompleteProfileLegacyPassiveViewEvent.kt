/*
 * Describes the view of the passive old-variant completeness layer as a DwhEvent; unlike its
 * siblings it takes the path as a plain string instead of a TrackingPath.
 */
package completeness.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class IncompleteProfileLegacyPassiveViewEvent(override val path: String) : DwhEvent {
    override val action = "layer_view"
    override val category = "onboarding_layer"
    override val subcategory = "profile_completeness"
    override val targetId = "layer"
    override val variation = "passive_old"
}
