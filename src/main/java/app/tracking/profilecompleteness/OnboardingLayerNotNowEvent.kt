/*
 * Tracking event for a not now click in the onboarding layer. Only path varies between instances.
 */
package app.tracking.profilecompleteness

import de.bravivan.contract.tracking.core.model.DwhEvent

class OnboardingLayerNotNowEvent(override val path: String) : DwhEvent {
    override val category: String = "onboarding_layer"
    override val subcategory: String = "profile_completeness"
    override val action: String = "click"
    override val targetId: String = "not_now"
    override val variation: String = "passive_new"
}
