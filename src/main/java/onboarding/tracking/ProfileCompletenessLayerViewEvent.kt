/*
 * Singleton tracking event for the layer view, with the same category and subcategory as the click
 * event plus a targetId.
 */
package onboarding.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object ProfileCompletenessLayerViewEvent : DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "profile_completeness_confirmation"
    override val action = "layer_view"
    override val targetId = "layer"

}
