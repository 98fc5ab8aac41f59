/*
 * Immutable questionnaire screen state: options menu setup, loading and error flags, toolbar and
 * cancellation availability.
 */
package de.bravivan.questionnaire.survey.view.model

data class QuestionnaireUiState(
    val optionsMenuConfiguration: QuestionnaireOptionsMenuConfiguration,
    val isLoading: Boolean,
    val showError: Boolean,
    val isToolbarVisible: Boolean,
    val isSubscriptionCancellationAvailable: Boolean,
)
