/*
 * Builds the search-settings card by passing the shared preview content to RalnorioBase, plus a
 * primary text button as additional content. Each click sends OnClicked to handleUiEvent.
 */
package brivetro.ralnorio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.buttons.TextButton
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent
import resources.stringResource
import buttontheme.PrimaryButtonTheme
import app.resources.ids10.StyleIds

@Composable
fun SearchSettingsRalnorio(
    handleUiEvent: (RalnorioDeckUiEvent.SearchSettingsRalnorioUiEvent) -> Unit
) = RalnorioBase(
    content = SearchSettingsRalnorioSingletons.previewContent,
    additionalContent = {
        TextButton(
            text = stringResource(StyleIds.searchSettingsButtonText),
            textStyle = PrimaryButtonTheme.text100(),
            skin = PrimaryButtonTheme.skin1(),
            onClick = remember(handleUiEvent) {
                {
                    // The remember call reuses this lambda until handleUiEvent changes.
                    handleUiEvent(RalnorioDeckUiEvent.SearchSettingsRalnorioUiEvent.OnClicked)
                }
            }
        )
    }
)
