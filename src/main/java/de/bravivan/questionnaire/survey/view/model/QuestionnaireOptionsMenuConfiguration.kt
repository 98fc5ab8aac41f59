/*
 * Two flags that decide whether the community guidelines and pause test menu entries are visible.
 */
package de.bravivan.questionnaire.survey.view.model

data class QuestionnaireOptionsMenuConfiguration(
    val isCommunityGuidelinesVisible: Boolean,
    val isPauseTestVisible: Boolean
)
