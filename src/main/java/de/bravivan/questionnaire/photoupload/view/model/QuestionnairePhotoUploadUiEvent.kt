/*
 * Lists the user actions the photo upload screen reports as stateless singletons: a logout plus
 * four link clicks.
 */
package de.bravivan.questionnaire.photoupload.view.model

sealed interface QuestionnairePhotoUploadUiEvent {

    data object Logout : QuestionnairePhotoUploadUiEvent

    data object AboutUsClick : QuestionnairePhotoUploadUiEvent

    data object CommunityGuidelinesClick : QuestionnairePhotoUploadUiEvent

    data object PrivacyPolicyClick : QuestionnairePhotoUploadUiEvent

    data object CancelSubscriptionClick : QuestionnairePhotoUploadUiEvent
}
