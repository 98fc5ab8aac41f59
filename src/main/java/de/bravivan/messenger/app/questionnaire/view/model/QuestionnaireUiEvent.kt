/*
 * Questionnaire screen events held in one sealed hierarchy, so a when over them can be exhaustive;
 * events without arguments are data objects and events that carry a value are data classes.
 */
package de.bravivan.messenger.app.questionnaire.view.model

sealed interface QuestionnaireUiEvent {
    data class SetLayoutRefreshing(val isRefreshing: Boolean) : QuestionnaireUiEvent


    data object OpenPrivacy : QuestionnaireUiEvent
    data object OpenImprint : QuestionnaireUiEvent
    data object OpenSubscriptionCancellation : QuestionnaireUiEvent
    data object OpenCommunityGuidelines : QuestionnaireUiEvent

    data class ChangeToolbarVisibility(val isVisible: Boolean) : QuestionnaireUiEvent
    /**
     * path is nullable, so handlers must cope with an event that names no path.
     */
    data class HideError(val path: String?) : QuestionnaireUiEvent

    data object Logout : QuestionnaireUiEvent
    data object OnErrorReceived : QuestionnaireUiEvent
    data object LoadCurrentUrl : QuestionnaireUiEvent
    data object LoadBlackBoxUrl : QuestionnaireUiEvent
    data class LoadUrl(val url: String) : QuestionnaireUiEvent
    data object Reload : QuestionnaireUiEvent
    data object Pause : QuestionnaireUiEvent
}
