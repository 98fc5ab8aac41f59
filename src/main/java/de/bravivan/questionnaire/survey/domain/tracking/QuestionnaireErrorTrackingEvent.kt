/*
 * Tracking event for a viewed questionnaire error screen: the given error code becomes the target
 * id, while category, subcategory and action stay fixed.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class QuestionnaireErrorTrackingEvent(val errorCode: String) : DwhEvent {
    override val targetId = errorCode

    override val category = "questionnaire"

    override val subcategory = "questionnaire_error_screen"

    override val action = "screen_view"
}
