/*
 * Builds a full-screen, vertically scrollable thank-you screen. The top group holds a brand logo,
 * a centered headline and centered body text. The primary button sits below them. All text comes
 * from the caller. The only event sent back through the handler is OnDone, fired when the button
 * is clicked. The only state kept is the scroll position from rememberScrollState.
 */
package app.suggestions.ui

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import brand.R
import ui.buttons.TextButton
import buttontheme.PrimaryButtonTheme
import de.bravivan.ixdelin.suggestions.model.SuggestionAcknowledgmentUiEvent
import spacers.columnSpacerXl2
import spacers.columnSpacerXs
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

@Composable
internal fun SuggestionAcknowledgmentContent(
    modifier: Modifier = Modifier,
    headline: String,
    contentText: String,
    buttonText: String,
    uiEventHandler: (SuggestionAcknowledgmentUiEvent) -> Unit
) {
    // Padding is applied after verticalScroll, so it scrolls with the content. systemBarsPadding
    // then adds the status and navigation bar insets on top of the fixed vertical padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = ComponentSizeTokens.screenVerticalPadding)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Grouping logo and texts in one child keeps them together, so SpaceBetween spreads space
        // only between this block and the button.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BrandLogo()

            columnSpacerXl2()

            ThanksHeadline(headline = headline)

            columnSpacerXs()

            ThanksText(contentText = contentText)
        }

        // The lambda forwards each event unchanged to the caller's handler. The button gets a
        // fresh Modifier, not the screen's modifier.
        DoneButton(modifier = Modifier, text = buttonText, uiEventHandler = { uiEventHandler(it) })
    }
}

/**
 * With contentDescription null, accessibility services treat the logo as decorative. Its size is
 * fixed at 72dp.
 */
@Composable
private fun BrandLogo() = Image(
    painter = painterResource(R.drawable.brand_logo),
    contentDescription = null,
    modifier = Modifier.size(72.dp)
)

/**
 * fillMaxWidth lets TextAlign.Center center wrapped lines across the padded width.
 */
@Composable
private fun ThanksHeadline(headline: String) = Text(
    text = headline,
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = ComponentSizeTokens.contentHorizontalPadding),
    style = DlsFont.headline(
        textAlign = TextAlign.Center
    ),
    color = DlsColor.main100
)

@Composable
private fun ThanksText(contentText: String) = Text(
    text = contentText,
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = ComponentSizeTokens.contentHorizontalPadding),
    style = DlsFont.body(
        textAlign = TextAlign.Center
    )
)

/**
 * Every click sends OnDone, whatever the button text.
 */
@Composable
private fun DoneButton(
    modifier: Modifier = Modifier,
    text: String,
    uiEventHandler: (SuggestionAcknowledgmentUiEvent) -> Unit
) = TextButton(
    text = text,
    skin = PrimaryButtonTheme.skin(),
    icon = PrimaryButtonTheme.icon(),
    modifier = modifier,
    onClick = { uiEventHandler(SuggestionAcknowledgmentUiEvent.OnDone) }
)
