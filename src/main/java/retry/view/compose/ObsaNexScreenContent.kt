/*
 * Builds the two retry screen layouts from shared pieces: a centred column on the main background
 * holds the translated retry message, a spacer, then either a retry button or a spinner. Both
 * layouts keep the same message and spacer, so only the bottom element changes when the state
 * switches.
 */
package retry.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.event.UiEvent
import paywall.entrypoint.TranslationKeys
import ui.dls.buttons.DlsButtonTheme
import resources.translatedStringResource
import spacers.ColumnSpacerXL2
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

@Composable
private fun RetryText(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.padding(ComponentSizeTokens.ComponentSize16),
        text = translatedStringResource(TranslationKeys.retryTextLabel),
        style = DlsFont.F100Default(DlsColor.supportLight100),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun RetryButton(
    modifier: Modifier = Modifier,
    onEvent: (UiEvent) -> Unit
) {
    // A tap always emits RestorePurchaseClick through the supplied callback; the button holds no
    // state of its own.
    buttons.DlsButton(
        text = translatedStringResource(TranslationKeys.retryButtonText),
        theme = DlsButtonTheme.buttonText,
        skin = DlsButtonTheme.buttonSkin,
        modifier = modifier,
        onClick = { onEvent(UiEvent.RestorePurchaseClick) }
    )
}

@Composable
private fun ObsaNexLoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = DlsColor.supportLight100
    )
}

@Composable
private fun ObsaNexContent(
    content: @Composable ColumnScope.() -> Unit
) {
    // No size modifier is set, so the column wraps its children rather than filling the screen.
    Column(
        modifier = Modifier.background(DlsColor.main100),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

@Composable
fun ObsaNexInitialScreenContent(handleUiEvent: (UiEvent) -> Unit) {
    ObsaNexContent {
        RetryText()
        ColumnSpacerXL2()
        // The callback is passed straight through, so the caller decides what a tap does.
        RetryButton(onEvent = handleUiEvent)
    }
}

@Composable
fun ObsaNexLoadingScreenContent() {
    ObsaNexContent {
        RetryText()
        ColumnSpacerXL2()
        // Takes the button's place; this layout accepts no callback, so nothing can be tapped
        // while loading.
        ObsaNexLoadingIndicator()
    }
}
