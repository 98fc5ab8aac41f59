/*
 * Fixed DWH click event for the reload button, reported under the navigation subcategory.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_CATEGORY_QUESTIONNAIRE
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_SUBCATEGORY_NAVIGATION
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_TARGET_ID_RELOAD_BUTTON

internal object QuestionnaireReloadTrackingEvent : DwhEvent {
    override val category = VALUE_CATEGORY_QUESTIONNAIRE
    /**
     * The navigation subcategory is the only field separating this event from
     * QuestionnaireReloadAfterErrorTrackingEvent, which has the same category, action and
     * targetId.
     */
    override val subcategory = VALUE_SUBCATEGORY_NAVIGATION
    override val action = "click"
    override val targetId = VALUE_TARGET_ID_RELOAD_BUTTON
}
