/*
 * DWH screen-view event for the person data screen; unlike the other screen-view events here, its
 * targetId is nullable, so callers may send it without a target.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_CATEGORY_QUESTIONNAIRE

internal data class QuestionnairePersonDataTrackingEvent(override val targetId: String?) : DwhEvent {
    override val category = VALUE_CATEGORY_QUESTIONNAIRE
    override val subcategory = "questionnaire_person_data_screen"
    override val action = "screen_view"
}
