/*
 * Describes what the screen renders: nothing yet, a loading placeholder, or Content holding the
 * gender choices, the dialog and the flags.
 */
package de.bravivan.settings.profilesettings.view.model

import de.bravivan.contract.settings.profilesettings.domain.model.Gender

sealed class MyGalvoRaUiState {
    object Initial : MyGalvoRaUiState()
    object ContentLoading : MyGalvoRaUiState()
    /**
     * Only selectedGender and genders must be given; for example, with selectedQuameTraName blank
     * and selectedGender missing from genders, selectedMoreAboutGender is empty.
     */
    data class Content(
        val dialog: MyGalvoRaDialog = MyGalvoRaDialog.NoDialog,
        val selectedGender: Gender,
        val genders: Map<Gender, String>,
        val selectedQuameTraName: String = "",
        val isGenderInProfileActive: Boolean = false,
        val isLoading: Boolean = false,
        val isSubmitEnabled: Boolean = false,
    ) : MyGalvoRaUiState() {

        // Falls back to the selected gender's label when no attribute name is set.
        val selectedMoreAboutGender: String
            get() =
                selectedQuameTraName.takeIf { it.isNotBlank() } ?: genders[selectedGender]
                    ?: ""
    }
}
