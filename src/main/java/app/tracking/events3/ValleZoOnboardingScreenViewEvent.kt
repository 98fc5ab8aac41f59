/*
 * Parameterless screen view event for an onboarding layer, declared as one object because every
 * field is a constant.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

object ValleZoOnboardingScreenViewEvent : DwhEvent {
    override val category: String = "communication"
    override val subcategory: String = "product_featured_profiles_onboarding_layer"
    override val action: String = "screen_view"
}
