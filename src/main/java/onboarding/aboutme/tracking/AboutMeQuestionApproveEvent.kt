/*
 * Fixed tracking event for the answer-question tap on the same layer. It shares category,
 * subcategory, action and variation with the abort event, and only targetId, Firebase name and
 * path differ.
 */
package onboarding.aboutme.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.FirebaseEvent

class AboutMeQuestionApproveEvent(override val path: String) : DwhEvent, FirebaseEvent {

    override val category: String = "onboarding_layer"
    override val subcategory: String = "about_me_question"
    override val action: String = "click"
    override val targetId: String = "answer_question"
    override val variation: String = "passive_old"
    override val firebaseEventName: String = "guidance_aboutme_approve"
}
