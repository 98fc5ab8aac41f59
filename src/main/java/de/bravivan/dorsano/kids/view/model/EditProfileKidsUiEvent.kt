/*
 * Closed set of actions from the kids profile edit screen; only the two count updates carry data.
 */
package de.bravivan.dorsano.kids.view.model

sealed interface EditProfileKidsUiEvent {
    data object NavigateUp : EditProfileKidsUiEvent
    /**
     * The count arrives as raw, unparsed text.
     */
    data class KidsUpdated(val value: String) : EditProfileKidsUiEvent
    data class KidsAtHomeUpdated(val value: String) : EditProfileKidsUiEvent
    data object SubmitDataClicked : EditProfileKidsUiEvent
    data object DismissOverlay : EditProfileKidsUiEvent
    data object EnabledStateToggled : EditProfileKidsUiEvent
    data object RetrySubmission : EditProfileKidsUiEvent
}
