/*
 * Closed set of actions the education edit screen can raise, so a when over it must handle each
 * case.
 */
package de.bravivan.dorsano.edit.education.view.model

sealed interface EditProfileEducationUiEvent {

    data object DismissOverlay : EditProfileEducationUiEvent
    data object NavigateUp : EditProfileEducationUiEvent
    data object OnRetryClicked : EditProfileEducationUiEvent
    /**
     * Carries only the chosen key, not its display text.
     */
    data class UpdateSelectedDegree(val selectedKey: String) : EditProfileEducationUiEvent
    data class UpdateSelectedTitle(val selectedKey: String) : EditProfileEducationUiEvent
    data object SaveAndClose : EditProfileEducationUiEvent
}
