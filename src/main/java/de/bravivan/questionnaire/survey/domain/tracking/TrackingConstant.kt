/*
 * Shared string values so related DWH events report identical category, subcategory and targetId
 * values.
 */
package de.bravivan.questionnaire.survey.domain.tracking

object TrackingConstant {
    const val VALUE_CATEGORY_QUESTIONNAIRE = "questionnaire"
    const val VALUE_SUBCATEGORY_NAVIGATION = "navigation"
    const val VALUE_TARGET_ID_RELOAD_BUTTON = "reload_button"
}
