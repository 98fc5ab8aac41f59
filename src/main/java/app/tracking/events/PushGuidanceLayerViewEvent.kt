/*
 * Singleton layer_view event for the push guidance layer; it is a DwhEvent only, with no Firebase
 * name.
 */
package app.tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

object PushGuidanceLayerViewEvent : DwhEvent {
    override val category: String = "push_notification"
    override val subcategory: String = "opt_in_layer_pushguidance"
    override val action: String = "layer_view"
}
