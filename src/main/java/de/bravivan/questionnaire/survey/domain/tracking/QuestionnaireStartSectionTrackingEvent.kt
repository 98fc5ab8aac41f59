/*
 * DWH screen-view event with subcategory section_start_screen; the caller supplies targetId per
 * instance, and data-class equality compares only that field.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_CATEGORY_QUESTIONNAIRE

internal data class QuestionnaireStartSectionTrackingEvent(override val targetId: String) : DwhEvent {
    override val category = VALUE_CATEGORY_QUESTIONNAIRE
    override val subcategory = "section_start_screen"
    override val action = "screen_view"
}
