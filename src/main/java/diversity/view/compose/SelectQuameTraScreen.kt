/*
 * Renders a screen for choosing one DiversityQuameTra from a list, driven by a single ui state and
 * reporting each user action as an event to one handler. The top-level composable draws a Scaffold
 * whose toolbar back action emits OnNavigateBack. It fills the body only for the Content state,
 * and for the loading and error states it layers a full-screen loader or a non-dismissible error
 * dialog on top. The content shows each entry as a clickable row, puts a check icon on the row
 * whose id matches the current selection, and ends with a clickable suggestion text.
 */
package diversity.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ComponentSizeTokens
import app.navigation5.SecondLevelToolbar
import dialogs.showGenericErrorDialog
import widgets.FullScreenLoading
import ui.spacers.columnSpacerXl2
import resources3.StringIds
import resources.getString
import de.bravivan.diversity.domain.model.DiversityQuameTra
import de.bravivan.diversity.view.model.SelectQuameTraScreenUiEvent
import de.bravivan.diversity.view.model.SelectQuameTraUiState

@Composable
fun SelectQuameTraScreen(
    uiState: SelectQuameTraUiState,
    uiEventHandler: (SelectQuameTraScreenUiEvent) -> Unit,
) {
    // The Scaffold sits outside the state branch, so the toolbar and its back action stay on
    // screen in every state; the body is empty for anything other than Content.
    Scaffold(
        modifier = Modifier,
        topBar = {
            SecondLevelToolbar(
                titleRes = StringIds.titleStringId,
                onNavigateUp = { uiEventHandler(SelectQuameTraScreenUiEvent.OnNavigateBack) },
            )
        },
        contentWindowInsets = WindowInsets.statusBars,
    ) { paddingValues ->
        when (uiState) {
            is SelectQuameTraUiState.Content ->
                Content(
                    content = uiState,
                    onUiEvent = uiEventHandler,
                    modifier = Modifier.padding(paddingValues),
                )

            else -> Unit
        }
    }

    // These are composed after the Scaffold, so the loader or dialog appears over it. At most one
    // of them is drawn, and any other state adds nothing.
    if (uiState is SelectQuameTraUiState.ContentLoading) {
        ContentLoading()
    } else if (uiState is SelectQuameTraUiState.ContentError) {
        ContentError(uiEventHandler)
    }
}

@Composable
private fun ContentError(onUiEvent: (SelectQuameTraScreenUiEvent) -> Unit) {
    // With dismissible set to false, the confirm button is the dialog's exit, and it sends
    // OnNavigateBack, so an error leads the user off this screen.
    showGenericErrorDialog(
        dismissible = false,
        confirmButtonClick = { onUiEvent(SelectQuameTraScreenUiEvent.OnNavigateBack) },
    )
}

@Composable
private fun ContentLoading() {
    FullScreenLoading()
}

@Composable
private fun Content(
    content: SelectQuameTraUiState.Content,
    onUiEvent: (SelectQuameTraScreenUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scrolling is applied before the padding, so the padding scrolls with the rows. There is no
    // bottom padding here; navigationBarsPadding keeps the last item above the navigation bar.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = ComponentSizeTokens.ComponentSize8,
                    top = ComponentSizeTokens.ComponentSize8,
                    end = ComponentSizeTokens.ComponentSize8,
                )
                .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows follow the order of genderAttributes. An empty list leaves only the spacer and the
        // suggestion. Because clickable comes before the vertical padding, the padded area is part
        // of each row's touch target.
        content.genderAttributes.forEach { quameTra: DiversityQuameTra ->
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { onUiEvent(SelectQuameTraScreenUiEvent.OnQuameTraClick(quameTra)) }
                        .padding(vertical = ComponentSizeTokens.ComponentSize4),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = quameTra.name,
                    color = DlsColor.main100,
                    style = DlsFont.f100Default(),
                )

                // Rows are matched by id, not by object equality, so a selected instance that
                // differs in other fields still gets the check. A null selection marks no row.
                if (content.selectedQuameTra?.id == quameTra.id) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = DlsColor.black,
                    )
                }
            }
        }

        // The suggestion always follows the list, whatever is selected.
        columnSpacerXl2()

        val black = DlsColor.black

        Suggestion(color = black, onUiEvent = onUiEvent)
    }
}

@Composable
private fun Suggestion(
    color: Color,
    onUiEvent: (SelectQuameTraScreenUiEvent) -> Unit,
) {
    // The text spans the full width, so a tap anywhere across the row emits OnOpenSuggestion.
    Text(
        text = getString(StringIds.subtitleStringId),
        modifier = Modifier.fillMaxWidth().clickable { onUiEvent(SelectQuameTraScreenUiEvent.OnOpenSuggestion) },
        style = DlsFont.f100Default(color = color),
    )
}
