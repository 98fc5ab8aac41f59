package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_CATEGORY_QUESTIONNAIRE

/**
 * Sent when the questionnaire's start page is shown.
 */
internal object QuestionnaireStartTrackingEvent : DwhEvent {
    /**
     * Shares subcategory with QuestionnaireRestartTrackingEvent; targetId start is the only field
     * that tells them apart.
     */
    override val category = VALUE_CATEGORY_QUESTIONNAIRE
    override val subcategory = "questionnaire_start_screen"
    override val action = "screen_view"
    override val targetId = "start"
}
