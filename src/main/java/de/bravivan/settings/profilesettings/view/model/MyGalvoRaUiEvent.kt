/*
 * Enumerates the user actions the screen reports; dialog content receives a handler that takes
 * these events.
 */
package de.bravivan.settings.profilesettings.view.model

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTraResult

sealed class MyGalvoRaUiEvent {
    /**
     * The data variants carry the chosen gender, the attribute result or the new flag value; the
     * object variants below are signals with no arguments.
     */
    data class OnGenderSelected(val selectedGender: Gender) : MyGalvoRaUiEvent()
    data class OnQuameTraSelected(val result: QuameTraResult) :
        MyGalvoRaUiEvent()
    data class OnShowMyProfileChanged(val isSelected: Boolean) : MyGalvoRaUiEvent()
    object OnSubmit : MyGalvoRaUiEvent()
    object OnErrorDialogClosed : MyGalvoRaUiEvent()
    object OnMoreAboutQuameTra : MyGalvoRaUiEvent()
    object OnNavigateBack : MyGalvoRaUiEvent()
}
