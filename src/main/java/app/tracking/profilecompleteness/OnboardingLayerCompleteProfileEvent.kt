/*
 * Tracking event for a complete profile click in the onboarding layer, tagged passive_new rather
 * than the active_new used by communication rights events.
 */
package app.tracking.profilecompleteness

import de.bravivan.contract.tracking.core.model.DwhEvent

class OnboardingLayerCompleteProfileEvent(override val path: String) : DwhEvent {
    override val category: String = "onboarding_layer"
    override val subcategory: String = "profile_completeness"
    override val action: String = "click"
    override val targetId: String = "complete_profile"
    override val variation: String = "passive_new"
}
