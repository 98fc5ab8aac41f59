/*
 * Screen state is either the Loading singleton or Content holding the setting items to render.
 */
package de.bravivan.searchsettings.core.view.model

sealed class SearchSettingsUiState {
    object Loading : SearchSettingsUiState()

    data class Content(val items: List<SearchSettingsItem>) : SearchSettingsUiState()
}
