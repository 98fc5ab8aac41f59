/*
 * Lists the places the photo upload screen can ask to navigate to, one singleton per destination,
 * so a when over this sealed interface can be exhaustive.
 */
package de.bravivan.questionnaire.photoupload.view.model

sealed interface QuestionnairePhotoUploadNavigationEvent {

    data object OpenAuthentication : QuestionnairePhotoUploadNavigationEvent

    data object OpenAboutUs : QuestionnairePhotoUploadNavigationEvent

    data object OpenCommunityGuidelines : QuestionnairePhotoUploadNavigationEvent

    data object OpenPrivacyPolicy : QuestionnairePhotoUploadNavigationEvent

    data object OpenCancelSubscription : QuestionnairePhotoUploadNavigationEvent
}
