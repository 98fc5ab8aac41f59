package de.bravivan.questionnaire.survey.view.model

/**
 * Visibility flags for the survey screen; each one is set independently.
 */
data class QuestionnaireUiState(
    val optionsMenuConfiguration: QuestionnaireOptionsMenuConfiguration,
    val isSubscriptionCancellationOptionVisible: Boolean,
    val isToolbarVisible: Boolean,
    val isErrorVisible: Boolean,
    val isLoadingIndicatorVisible: Boolean,
)
