/*
 * DWH screen-view event with subcategory progress_screen, whose targetId is supplied per instance
 * by the caller so each reported screen can be told apart.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_CATEGORY_QUESTIONNAIRE

internal data class QuestionnaireSectionCompletedTrackingEvent(override val targetId: String) : DwhEvent {
    override val category = VALUE_CATEGORY_QUESTIONNAIRE
    override val subcategory = "progress_screen"
    override val action = "screen_view"
}
