/*
 * Renders the profile-completeness screen from a CompletenessUiState and reports user actions
 * upward through handleUiEvent as CompletenessUiEvent values. The screen keeps no state of its own
 * beyond its scroll position. The toolbar sends NavigateUp, and a progress bar and text show
 * completenessProgress. An error block appears only when showError is set. Each entry of
 * components becomes a clickable row that sends OnCompletenessElementClicked carrying that entry.
 */
package dorsano.completeness.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.ids9.StringIds
import ui.progressbar.ProgressBar
import resources.resolveString
import spacers.columnSpacerM
import spacers.columnSpacerXl
import spacers.columnSpacerXs
import app.ui.theme.ProvideDlsTheme
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import app.navigation5.SecondLevelToolbarContent
import de.bravivan.dorsano.completeness.view.model.CompletenessUiEvent
import de.bravivan.dorsano.completeness.view.model.CompletenessUiState

@Composable
fun CompletenessScreen(
    uiState: CompletenessUiState,
    handleUiEvent: (CompletenessUiEvent) -> Unit,
) {
    ProvideDlsTheme {
        Scaffold(
            topBar = {
                SecondLevelToolbarContent(
                    title = resolveString(StringIds.bff_android_editable_profile_completion_dialog_button),
                    onNavigateUp = { handleUiEvent(CompletenessUiEvent.NavigateUp) }
                )
            }) { paddingValues ->
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
                    .padding(paddingValues = paddingValues)
                    .padding(horizontal = ComponentSizeTokens.componentSize32)
            ) {
                columnSpacerXl()

                ProgressBar(progress = uiState.completenessProgress.progress)

                columnSpacerXs()

                // The error block and its medium spacer are added together, so when showError is
                // false the progress text follows the extra-small spacer directly.
                if (uiState.completenessProgress.showError) {
                    ProfileCompletionError()
                    columnSpacerM()
                }

                Text(
                    text = resolveString(uiState.completenessProgress.progressText), style = DlsFont.b100()
                )

                Spacer(modifier = Modifier.height(ComponentSizeTokens.componentSize16))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.listItemSpacing)
                ) {

                    // Rows keep the order of uiState.components, and an empty list leaves this
                    // inner Column with no children. Each click lambda captures its own element,
                    // so the event names the exact row tapped.
                    uiState.components.forEach { completenessElement ->
                        ProfileCompletenessItem(text = completenessElement.text) {
                            handleUiEvent(CompletenessUiEvent.OnCompletenessElementClicked(completenessElement))
                        }
                    }
                }

                // This trailing spacer keeps the last row clear of the end of the scrollable area.
                columnSpacerXl()
            }
        }
    }
}
