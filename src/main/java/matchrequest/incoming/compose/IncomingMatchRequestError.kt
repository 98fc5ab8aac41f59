/*
 * Renders the error state of the incoming match request screen: a StatusIndicator overlaid by a
 * centred column of two texts and a text button, all inside a full-width column. Its only output
 * goes through handleUiEvent, which receives IncomingMatchRequestUiEvent.Refresh on each button
 * click, so the caller decides what a refresh does. Apart from the scroll state it holds no state
 * of its own.
 */
package matchrequest.incoming.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.ids8.ColorIds
import app.resources.ids8.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiEvent
import ui.buttons.TextButton
import ui.dls.buttons.DlsButtonSkin
import ui.indicator.StatusIndicator

/**
 * Applied to the start, top and end of the Box below, but not to its bottom.
 */
private val contentPadding = 24.dp
/**
 * Vertical gap placed between each pair of children in the inner column (the two texts and the
 * button).
 */
private val spacing = 20.dp

@Composable
fun IncomingMatchRequestError(
    modifier: Modifier = Modifier,
    handleUiEvent: (IncomingMatchRequestUiEvent) -> Unit,
) {
    // With enabled = false, verticalScroll blocks user scroll gestures but still lets content be
    // measured taller than the visible area; the width fills the parent while the height wraps the
    // content.
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState(), enabled = false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The indicator and the text column are drawn on top of each other
        Box(
            modifier = Modifier.padding(
                PaddingValues(start = contentPadding, top = contentPadding, end = contentPadding)
            ),
        ) {
            StatusIndicator(
                color = ColorIds.primaryColorId
            )
            // componentSize32 pads every side of this column, in addition to the Box's 24 dp
            // start, top and end padding, so the texts sit further in than the indicator.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ComponentSizeTokens.componentSize32),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(StringIds.settingsFooterId),
                    textAlign = TextAlign.Center,
                    style = DlsFont.f100Highlight()
                )
                Text(
                    text = stringResource(StringIds.settingsValueId),
                    textAlign = TextAlign.Center,
                    style = DlsFont.f100Default()
                )
               // Each click sends one Refresh event. This composable never changes its own state,
               // so leaving the error screen depends on the caller reacting to that event.
               TextButton(
                    stringResource(StringIds.settingsDetailId),
                    buttonText = DlsButtonSkin.buttonText(),
                    skin = DlsButtonSkin.skin(),
                    onClick = {
                        handleUiEvent(IncomingMatchRequestUiEvent.Refresh)
                    }
                )
            }
        }
    }
}
