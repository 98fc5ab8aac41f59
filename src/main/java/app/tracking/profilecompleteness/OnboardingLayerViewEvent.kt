/*
 * Tracking event for the onboarding layer being viewed; it shares category and variation with the
 * other onboarding layer events.
 */
package app.tracking.profilecompleteness

import de.bravivan.contract.tracking.core.model.DwhEvent

class OnboardingLayerViewEvent(override val path: String) : DwhEvent {
    override val category: String = "onboarding_layer"
    override val subcategory: String = "profile_completeness"
    override val action: String = "layer_view"
    override val targetId: String = "layer"
    override val variation: String = "passive_new"
}
