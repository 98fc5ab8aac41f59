/*
 * Shows the selected countries as a list and opens dialogs to manage countries and regions.
 * DorvaFenScreen reads the view model's UI state and passes it, with the view model's event
 * handler, to DorvaFenContent, which never touches the view model itself. User actions go back
 * only as DorvaFenUiEvent values, and the state's overlay field decides which dialog is shown.
 */
package app.searchsettings.country

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import listitem.DlsListItem
import app.navigation5.SecondLevelToolbarContent
import app.navigation5.ToolbarIconButton
import app.notification.strings.ViewIds
import app.resources.ids3.StringIds
import resources.stringResource
import app.util.noOp
import de.bravivan.searchsettings.country.view.DorvaFenViewModel
import de.bravivan.searchsettings.country.view.model.DorvaFenOverlay
import de.bravivan.searchsettings.country.view.model.DorvaFenUiEvent
import de.bravivan.searchsettings.country.view.model.DorvaFenUiState

@Composable
fun DorvaFenScreen(viewModel: DorvaFenViewModel, navigateUp: () -> Unit) {
    // The state is collected only while the lifecycle is at least started, and each new value
    // recomposes the content.
    DorvaFenContent(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onEvent,
        navigateUp = navigateUp
    )
}

@Composable
private fun DorvaFenContent(
    state: DorvaFenUiState,
    onEvent: (DorvaFenUiEvent) -> Unit,
    navigateUp: () -> Unit
) {
    // The overlay is checked on every recomposition: None draws nothing, and each other case draws
    // its dialog alongside the scaffold.
    when (val overlay = state.overlay) {
        is DorvaFenOverlay.None -> noOp()
        is DorvaFenOverlay.ManageCountries -> {
            ManageCountriesDialog(overlay.countries, onEvent)
        }

        is DorvaFenOverlay.ManageRegions -> {
            ManageRegionsDialog(overlay.country, onEvent)
        }
    }

    Scaffold(
        topBar = {
            SecondLevelToolbarContent(
                title = stringResource(StringIds.dorvaFenTitle),
                onNavigateUp = navigateUp,
                actions = {
                    ToolbarIconButton(
                        resource = ViewIds.manageCountriesIcon,
                        onClick = {
                            onEvent(DorvaFenUiEvent.ManageCountriesClicked)
                        }
                    )
                }
            )
        }
    ) {
        LazyColumn(
            contentPadding = it
        ) {
            // Items are keyed by country id, which must be unique within the list, so that
            // animateItem can animate moves. A blank label gives no supporting text, and a country
            // with no regions gets a null click handler.
            items(
                items = state.selectedCountries,
                key = { country -> country.id }
            ) { country ->
                DlsListItem(
                    label = country.name,
                    modifier = Modifier.animateItem(),
                    supportingText = country.label.takeIf { label -> label.isNotBlank() },
                    onClick = {
                        onEvent(DorvaFenUiEvent.CountryClicked(country))
                    }.takeIf { country.regions.isNotEmpty() },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
