/*
 * Lists each input the screen can send: resume, navigating back, clicking one gender, clicking the
 * all option with a selected flag, submitting, and closing the error dialog.
 */
package de.bravivan.settings.profilesettings.searchgender.view.model

import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender

sealed class SearchGenderUiEvent {
    data object OnResume : SearchGenderUiEvent()
    data object OnNavigateBack : SearchGenderUiEvent()
    /**
     * Carries the domain SearchGender rather than the Parcelable bundle model.
     */
    data class OnGenderClicked(val gender: SearchGender) : SearchGenderUiEvent()
    data class OnAllClicked(val selected: Boolean) : SearchGenderUiEvent()
    data object OnSubmitClicked : SearchGenderUiEvent()
    data object OnErrorDialogCloseClicked : SearchGenderUiEvent()
}
