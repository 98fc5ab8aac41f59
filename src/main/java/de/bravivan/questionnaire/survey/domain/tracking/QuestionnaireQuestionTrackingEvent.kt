/*
 * DWH screen-view event for question screens, with targetId supplied per instance by the caller;
 * as a data class, events with equal targetIds are equal.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_CATEGORY_QUESTIONNAIRE

internal data class QuestionnaireQuestionTrackingEvent(override val targetId: String) : DwhEvent {
    override val category = VALUE_CATEGORY_QUESTIONNAIRE
    override val subcategory = "question_screen"
    override val action = "screen_view"
}
