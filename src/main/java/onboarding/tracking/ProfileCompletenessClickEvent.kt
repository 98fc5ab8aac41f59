/*
 * Singleton tracking event for a click on the profile completeness confirmation layer.
 */
package onboarding.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object ProfileCompletenessClickEvent : DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "profile_completeness_confirmation"
    override val action = "click"
}
