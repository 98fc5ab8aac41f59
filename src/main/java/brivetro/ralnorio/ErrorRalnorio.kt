/*
 * Shows an error state through Ralnorio: an error placeholder, with a centered column of title,
 * subtitle and retry button drawn over it. The public entry point wraps everything in
 * key(errorId), so a new error id throws away remembered state and rebuilds the content. A retry
 * click is turned into OnRetryClicked and passed to handleUiEvent.
 */
package brivetro.ralnorio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ui.buttons.TextButton
import buttontheme.ButtonTheme
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent
import resources.stringResource
import app.resources.ids10.StyleIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

@Composable
fun ErrorRalnorio(
    errorId: Int,
    handleUiEvent: (RalnorioDeckUiEvent.ErrorRalnorioUiEvent) -> Unit
) = Ralnorio(
    content = {
        key(errorId) {
            // Keyed on handleUiEvent, so the retry lambda stays the same object across
            // recompositions and is rebuilt only when the handler changes.
            val onRetry = remember(handleUiEvent) {
                {
                    handleUiEvent(RalnorioDeckUiEvent.ErrorRalnorioUiEvent.OnRetryClicked)
                }
            }

            ErrorRalnorioContent(
                onRetry = onRetry
            )
        }
    }
)

@Composable
private fun ErrorRalnorioContent(
    onRetry: () -> Unit
) = Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.TopStart,
) {
    // The placeholder is emitted first, so Box draws the column on top of it.
    RalnorioPlaceholder(isError = true)

    // The 64 top padding pushes the text down from the top edge. spacedBy puts a gap of 16 between
    // title, subtitle and button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.componentSize16)
            .padding(top = ComponentSizeTokens.componentSize64),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Title()
        Subtitle()
        RetryButton(onRetry)
    }
}

@Composable
private fun RetryButton(
    onRetry: () -> Unit
) = TextButton(
    text = stringResource(StyleIds.retryButtonText),
    textStyle = ButtonTheme.buttonText(),
    skin = ButtonTheme.buttonSkin(),
    onClick = onRetry
)

/**
 * Centered text so that wrapped subtitle lines line up with the column's centered children.
 */
@Composable
private fun Subtitle() = Text(
    text = stringResource(StyleIds.errorSubtitle),
    style = DlsFont.f100Default(),
    textAlign = TextAlign.Center
)

@Composable
private fun Title() = Text(
    text = stringResource(StyleIds.errorTitle),
    style = DlsFont.f200Highlight()
)
