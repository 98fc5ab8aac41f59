/*
 * Renders the search settings list from a Content state, choosing a row composable for each item
 * variant and turning every row interaction into a SearchSettingsUiEvent sent to one handleUiEvent
 * callback. SearchSettingsContent sets up the LazyColumn and its padding, then hands row building
 * to populateLazyColumn.
 */
package searchsettings.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.theme.ComponentSizeTokens
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiState
import insets.toPaddingValues
import app.translation2.ListItemDivider

/**
 * Its only use in this file is as the extra bottom padding added to the navigation bar inset.
 */
private val itemSpacing: Dp = ComponentSizeTokens.componentSize16

/**
 * Holds no state of its own, so rows change only when the caller passes in a new content after
 * handling an event.
 */
@Composable
fun SearchSettingsContent(
    content: SearchSettingsUiState.Content,
    modifier: Modifier = Modifier,
    handleUiEvent: (SearchSettingsUiEvent) -> Unit,
) {
    // Bottom content padding combines the inset from the navigation bars with itemSpacing, so the last
    // row clears the inset and keeps a gap.
    LazyColumn(
        modifier = modifier,
        contentPadding = WindowInsets.navigationBars.toPaddingValues(
            bottom = itemSpacing,
        ),
    ) {
        populateLazyColumn(
            content = content,
            handleUiEvent = handleUiEvent,
        )
    }
}

/**
 * Declared on LazyListScope so it can call itemsIndexed directly inside the LazyColumn builder.
 */
private fun LazyListScope.populateLazyColumn(
    content: SearchSettingsUiState.Content,
    handleUiEvent: (SearchSettingsUiEvent) -> Unit,
) {
    // Each item.id must be unique, because LazyColumn rejects duplicate keys. Stable keys keep
    // each row's state tied to its item when the list changes. The slider event carries the old
    // item along with the new range. Simple and location rows both send ItemClicked with their id,
    // while premium rows send their paywallOrigin instead.
    itemsIndexed(
        items = content.items,
        key = { _, item -> item.id },
    ) { index, item ->
        when (item) {
            is SearchSettingsItem.SlideableSearchSetting -> SliderSearchSetting(
                item = item,
                onRangeChange = { min, max ->
                    handleUiEvent(
                        SearchSettingsUiEvent.SliderSearchSettingUpdated(
                            oldItem = item,
                            startValue = min,
                            endValue = max,
                        ),
                    )
                },
            )

            is SearchSettingsItem.SimpleSearchSettingsItem -> SimpleSearchSetting(
                item = item,
                onClick = {
                    handleUiEvent(SearchSettingsUiEvent.ItemClicked(item.id))
                },
            )

            is SearchSettingsItem.PremiumSearchSettingsItem -> PremiumSearchSetting(
                item = item,
                onClick = {
                    handleUiEvent(SearchSettingsUiEvent.OnPremiumItemClicked(item.paywallOrigin))
                },
            )

            is SearchSettingsItem.LocationSearchSettingsItem -> LocationSearchSetting(
                item = item,
                onClick = { handleUiEvent(SearchSettingsUiEvent.ItemClicked(item.id)) },
            )
        }
        // Divider between items, none after the last one
        if (index < content.items.lastIndex) {
            // With three items, lastIndex is 2, so dividers follow the rows at index 0 and 1.
            ListItemDivider()
        }
    }
}
