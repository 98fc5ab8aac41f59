package onboarding.aboutme.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

class AboutMeLayerViewEvent(override val path: String): DwhEvent, FirebaseEvent {

    override val category: String = "onboarding_layer"
    override val subcategory: String = "about_me_question"
    override val action: String = "layer_view"
    override val targetId: String = "layer"
    override val variation: String = "passive_old"
    /**
     * A view name of its own, apart from AboutMeQuestionApproveEvent's approve, as the other
     * layers' view events have.
     */
    override val firebaseEventName: String = "guidance_aboutme_view"
}
