package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_CATEGORY_QUESTIONNAIRE

/**
 * Sent when the about-me page that prefills the profile is shown.
 */
internal object QuestionnaireProfilePrefillTrackingEvent : DwhEvent {
    /**
     * Subcategory names the about-me screen; targetId profile_prefill marks that this view
     * prefills the profile.
     */
    override val category = VALUE_CATEGORY_QUESTIONNAIRE
    override val subcategory = "questionnaire_about_me_screen"
    override val action = "screen_view"
    override val targetId = "profile_prefill"
}
