/*
 * Closed set of events from the questionnaire screen. The objects are plain actions, and the data
 * classes carry the one value each needs. Because the interface is sealed, a when over it can
 * cover every case.
 */
package de.bravivan.questionnaire.survey.view.model

sealed interface QuestionnaireUiEvent {
    data object LoadBlackBoxUrl : QuestionnaireUiEvent
    data object LoadCurrentUrl : QuestionnaireUiEvent
    data object OnErrorReceived : QuestionnaireUiEvent
    data object Reload : QuestionnaireUiEvent
    data object Pause : QuestionnaireUiEvent
    data object OpenCommunityGuidelines : QuestionnaireUiEvent
    data object OpenPrivacy : QuestionnaireUiEvent
    data object OpenImprint : QuestionnaireUiEvent
    data object OpenSubscriptionCancellation : QuestionnaireUiEvent
    data object Logout : QuestionnaireUiEvent
    /**
     * This is the only case whose payload may be null.
     */
    data class HideError(val path: String?) : QuestionnaireUiEvent
    data class LoadUrl(val url: String) : QuestionnaireUiEvent
    data class ChangeToolbarVisibility(val isVisible: Boolean) : QuestionnaireUiEvent
    /**
     * Carries whether the layout should show as refreshing.
     */
    data class SetLayoutRefreshing(val isRefreshing: Boolean) : QuestionnaireUiEvent
}
