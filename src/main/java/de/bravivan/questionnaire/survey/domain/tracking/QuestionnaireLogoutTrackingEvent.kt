/*
 * Fixed DWH click event for the logout button, built from shared TrackingConstant values so its
 * category and subcategory match the other questionnaire navigation events.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_CATEGORY_QUESTIONNAIRE
import de.bravivan.questionnaire.survey.domain.tracking.TrackingConstant.VALUE_SUBCATEGORY_NAVIGATION

internal object QuestionnaireLogoutTrackingEvent : DwhEvent {
    override val category = VALUE_CATEGORY_QUESTIONNAIRE
    override val subcategory = VALUE_SUBCATEGORY_NAVIGATION
    override val action = "click"
    override val targetId = "logout_button"
}
