/*
 * Click event for the not_now option of the about-me onboarding layer, with a path supplied by the
 * caller.
 */
package app.tracking.onboarding

import de.bravivan.contract.tracking.core.model.DwhEvent

class AboutMeNotNowEvent(override val path: String): DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "about_me_question"
    override val action = "click"
    override val targetId = "not_now"
    override val variation = "passive_new"
}
