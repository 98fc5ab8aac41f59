/*
 * Turns a loading flag and an optional settings entity into UI state. The entity is converted into
 * items by the injected mapper.
 */
package app.translation.di

import app.factories3.SearchSettingsItemsMapper
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiState

class SearchSettingsUiStateMapper(
    private val searchSettingsMapper: SearchSettingsItemsMapper
) {
    fun toUiState(
        isLoading: Boolean,
        searchSetting: SearchSettingsEntity?
    ): SearchSettingsUiState = when {
        // Loading wins even if an entity is present. A null entity when not loading gives Content
        // with an empty list.
        isLoading -> SearchSettingsUiState.Loading
        else -> SearchSettingsUiState.Content(
            searchSetting?.let { searchSettingsMapper.toSearchSettingsItems(it) } ?: emptyList()
        )
    }
}
