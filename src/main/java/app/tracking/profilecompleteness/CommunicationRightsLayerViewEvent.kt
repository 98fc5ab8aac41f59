/*
 * Tracking event for the communication rights layer being viewed. Every field except the
 * caller-supplied path is fixed.
 */
package app.tracking.profilecompleteness

import de.bravivan.contract.tracking.core.model.DwhEvent

class CommunicationRightsLayerViewEvent(override val path: String) : DwhEvent {
    override val category: String = "communication_rights"
    override val subcategory: String = "profile_completeness"
    override val action: String = "layer_view"
    override val targetId: String = "layer"
    override val variation: String = "active_new"
}
