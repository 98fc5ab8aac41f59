/*
 * Screen state: Initial before the first mapping, Error when there are no items, Success with all
 * items and the current selection.
 */
package de.bravivan.settings.profilesettings.datasettings.view.essex.model

import de.bravivan.contract.user.domain.model.Essex

sealed interface ProfileSettingsEssexUiState {
    data object Initial : ProfileSettingsEssexUiState

    data object Error : ProfileSettingsEssexUiState

    data class Success(
        val essexItemList: List<EssexItem>,
        val currentSelection: Essex
    ) : ProfileSettingsEssexUiState
}
