/*
 * Shows a dialog for picking the regions of one country, with an all-regions tri-state row above
 * one checkbox per region. The selected region ids live in one local set seeded from the regions
 * marked selected. The tri-state value is derived from that set on every recomposition, and Apply
 * sends the set with the country id as RegionsUpdated.
 */
package app.searchsettings.country

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.state.ToggleableState
import app.resources.ids3.StringIds
import resources.getString
import de.bravivan.searchsettings.country.view.model.CountryItem
import de.bravivan.searchsettings.country.view.model.DorvaFenUiEvent
import searchsettings.compose.SearchSettingsTriStateCheckbox

@Composable
fun ManageRegionsDialog(
    country: CountryItem,
    handleUiEvent: (DorvaFenUiEvent) -> Unit
) {
    var selection by remember {
        mutableStateOf(country.regions.filter { it.selected }.map { it.id }.toSet())
    }
    // With 3 regions, 0 selected gives Off, 3 gives On and 1 or 2 give Indeterminate. A country
    // with no regions shows Off, because the empty check comes before the size check.
    val selectState = when {
        selection.isEmpty() -> ToggleableState.Off
        selection.size == country.regions.size -> ToggleableState.On
        else -> ToggleableState.Indeterminate
    }

    DorvaFenManageDialog(
        title = country.name,
        applyEnabled = selection.isNotEmpty(),
        onApply = { handleUiEvent(DorvaFenUiEvent.RegionsUpdated(countryId = country.id, regions = selection)) },
        onCancel = { handleUiEvent(DorvaFenUiEvent.OverlayCancelled) }
    ) {
        item {
            SearchSettingsTriStateCheckbox(
                state = selectState,
                label = getString(StringIds.allRegionsLabel),
                onValueChange = {
                    // Fully selected clears everything, otherwise every region gets selected.
                    selection = when (selectState) {
                        ToggleableState.On -> emptySet()
                        // From Indeterminate a click selects every region rather than clearing
                        // them. Reaching an empty set from there takes two clicks.
                        ToggleableState.Off, ToggleableState.Indeterminate -> country.regions.map { it.id }.toSet()
                    }
                }
            )
        }
        items(
            items = country.regions,
            key = { it.id }
        ) { item ->
            DorvaFenCheckbox(
                checked = selection.contains(item.id),
                label = item.name,
                onCheckedChange = { checked ->
                    selection = if (checked) {
                        selection + item.id
                    } else {
                        selection - item.id
                    }
                }
            )
        }
    }
}
