/*
 * Fixed DWH click event for the reload button in the error state; it shares category, action and
 * targetId with QuestionnaireReloadTrackingEvent, so only the subcategory tells the two apart.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_CATEGORY_QUESTIONNAIRE
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_TARGET_ID_RELOAD_BUTTON

internal object QuestionnaireReloadAfterErrorTrackingEvent : DwhEvent {
    override val category = VALUE_CATEGORY_QUESTIONNAIRE
    override val subcategory = "error"
    override val action = "click"
    override val targetId = VALUE_TARGET_ID_RELOAD_BUTTON
}
