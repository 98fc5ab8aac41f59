/*
 * Layer-view event for the about-me onboarding question; only the path varies, and as a plain
 * class its instances compare by identity.
 */
package app.tracking.onboarding

import de.bravivan.contract.tracking.core.model.DwhEvent

class AboutMeLayerViewEvent(override val path: String) : DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "about_me_question"
    override val action = "layer_view"
    override val targetId = "layer"
    override val variation = "passive_new"
}
