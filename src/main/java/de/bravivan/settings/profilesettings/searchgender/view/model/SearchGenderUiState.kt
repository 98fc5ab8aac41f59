/*
 * Models screen state as a sealed hierarchy: initial, loading, or content holding the gender list,
 * the shown dialog and two submit flags.
 */
package de.bravivan.settings.profilesettings.searchgender.view.model

import de.bravivan.settings.profilesettings.searchgender.domain.model.SearchGender
import searchsettings.gender.view.SearchGenderDialog

sealed class SearchGenderUiState {
    object Initial : SearchGenderUiState()
    object ContentLoading : SearchGenderUiState()
    /**
     * Every field has a default, so Content() means no dialog, an empty list, not submitting and
     * submit disabled.
     */
    data class Content(
        val dialog: SearchGenderDialog = SearchGenderDialog.NoDialog,
        val searchGenders: List<SearchGender> = emptyList(),
        val isSubmitting: Boolean = false,
        val submitEnabled: Boolean = false
    ) : SearchGenderUiState()
}
