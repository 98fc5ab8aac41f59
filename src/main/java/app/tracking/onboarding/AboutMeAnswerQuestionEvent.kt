/*
 * Onboarding click event for answering the about-me question; only the path varies per instance,
 * and the other fields are fixed.
 */
package app.tracking.onboarding

import de.bravivan.contract.tracking.core.model.DwhEvent

class AboutMeAnswerQuestionEvent(override val path: String) : DwhEvent {
    override val category = "onboarding_layer"
    override val subcategory = "about_me_question"
    override val action = "click"
    override val targetId = "answer_question"
    override val variation = "passive_new"
}
