/*
 * Fixed DWH click event for the pause button; it shares category, subcategory and action with the
 * logout and navigation reload events and differs from them only in targetId.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_CATEGORY_QUESTIONNAIRE
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_SUBCATEGORY_NAVIGATION

internal object QuestionnairePausedTrackingEvent : DwhEvent {
    override val category = VALUE_CATEGORY_QUESTIONNAIRE
    override val subcategory = VALUE_SUBCATEGORY_NAVIGATION
    override val action = "click"
    override val targetId = "pause_button"
}
