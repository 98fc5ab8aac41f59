/*
 * Holds the photo upload screen's only state: whether the subscription cancellation option is
 * shown.
 */
package de.bravivan.questionnaire.photoupload.view.model

data class QuestionnairePhotoUploadUiState(val isSubscriptionCancellationOptionVisible: Boolean)
