/*
 * Shows a dialog where the user ticks countries from countryOptions and reports the chosen ids
 * through handleUiEvent. A local set of ids, seeded from the items marked selected, is the only
 * state. Each checkbox adds or removes one id, Apply sends the whole set as CountriesUpdated and
 * Cancel sends OverlayCancelled.
 */
package app.searchsettings.country

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.resources.ids3.StringIds
import resources.getString
import de.bravivan.searchsettings.country.view.model.CountryItem
import de.bravivan.searchsettings.country.view.model.DorvaFenUiEvent

@Composable
fun ManageCountriesDialog(
    countryOptions: List<CountryItem>,
    handleUiEvent: (DorvaFenUiEvent) -> Unit
) {
    // remember has no keys, so a new countryOptions list does not reseed the set while the dialog
    // stays composed. The set being empty also disables Apply.
    var selection by remember { mutableStateOf(countryOptions.filter { it.selected }.map { it.id }.toSet()) }
    DorvaFenManageDialog(
        title = getString(StringIds.manageCountriesTitle),
        applyEnabled = selection.isNotEmpty(),
        onApply = {
            handleUiEvent(DorvaFenUiEvent.CountriesUpdated(countries = selection))
        },
        onCancel = {
            handleUiEvent(DorvaFenUiEvent.OverlayCancelled)
        }
    ) {
        items(
            items = countryOptions,
            key = { it.id },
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
