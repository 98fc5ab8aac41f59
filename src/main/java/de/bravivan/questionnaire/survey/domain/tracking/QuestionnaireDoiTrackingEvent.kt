package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_CATEGORY_QUESTIONNAIRE

/**
 * Sent when the double opt-in page of the questionnaire is shown.
 */
internal object QuestionnaireDoiTrackingEvent : DwhEvent {
    /**
     * Shares the questionnaire category; subcategory and targetId tell this screen view apart from
     * the other questionnaire events.
     */
    override val category = VALUE_CATEGORY_QUESTIONNAIRE
    override val subcategory = "questionnaire_doi_screen"
    override val action = "screen_view"
    override val targetId = "doi"
}
