/*
 * Shows a full-window dialog with a title, a scrollable HTML info text and a close button. The
 * public entry point turns every user action into a LoginCredentialsInfoUiEvent for a single
 * handler, and the private overload lays out the content. Three small composables each draw one
 * part. A back press, a tap outside the dialog and the close button all send Close. A tap on a
 * link in the text sends OpenLegalLink with that link's URL. The only state kept here is the
 * scroll position.
 */
package credentials.info.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.htmltext.HtmlTextView
import app.notification.strings.ColorIds
import app.notification.strings.StringIds
import app.notification.strings.StyleIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.authentication.dialog.remember.view.model.LoginCredentialsInfoUiEvent
import modifiers.dialogContainer
import resources.formattedStringResource
import ui.buttons.TextButton
import uicomponents.plainbutton.theme.PlainButtonTheme

/**
 * Callers pass one handler, so dismissing and closing cannot be handled differently.
 */
@Suppress("LongMethod")
@Composable
fun LoginCredentialsInfoDialog(
    handleUiEvent: (LoginCredentialsInfoUiEvent) -> Unit,
) = Dialog(
    onDismissRequest = { handleUiEvent(LoginCredentialsInfoUiEvent.Close) },
    onClose = { handleUiEvent(LoginCredentialsInfoUiEvent.Close) },
    onLinkClick = { url -> handleUiEvent(LoginCredentialsInfoUiEvent.OpenLegalLink(url)) },
)

/**
 * Setting usePlatformDefaultWidth to false lifts the platform's width limit on the dialog window,
 * so the fillMaxSize column below can span the window.
 */
@Suppress("LongMethod")
@Composable
private fun Dialog(
    onDismissRequest: () -> Unit,
    onClose: () -> Unit,
    onLinkClick: (String) -> Unit,
) = Dialog(
    onDismissRequest = onDismissRequest,
    properties = DialogProperties(
        usePlatformDefaultWidth = false,
    ),
) {
    // Children are kept componentSize12 apart, with 32 padding on top and only 8 below, which puts
    // the button near the lower edge.
    Column(
        modifier = Modifier
            .dialogContainer()
            .fillMaxSize()
            .background(color = DlsColor.supportLight100)
            .padding(
                top = ComponentSizeTokens.componentSize32,
                bottom = ComponentSizeTokens.componentSize8,
            ),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
    ) {
        Title(
            modifier = Modifier.padding(
                horizontal = ComponentSizeTokens.componentSize12,
            ),
        )
        // Weight 1f gives this box all height left after the title and button are measured, so
        // long text scrolls inside it while the close button stays visible.
        Box(
            modifier = Modifier
                .padding(horizontal = ComponentSizeTokens.componentSize12)
                .weight(1f),
        ) {
            // The URL of each clicked link is forwarded unchanged.
            InfoText(
                onLinkClick = { onLinkClick(it) },
            )
        }
        // The button is aligned to the end edge, and its own content padding of 8 adds to this
        // horizontal padding of 8.
        CloseButton(
            onClose = onClose,
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = ComponentSizeTokens.componentSize8),
        )
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) = Text(
    text = formattedStringResource(StringIds.title),
    modifier = modifier.fillMaxWidth(),
    textAlign = TextAlign.Start,
    style = DlsFont.F200Highlight(),
)

/**
 * The scroll is chained onto the caller's modifier, and rememberScrollState keeps the position
 * across recompositions.
 */
@Composable
private fun InfoText(
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit,
) = HtmlTextView(
    ColorIds.infoText,
    onLinkClick,
    formattedStringResource(StringIds.infoText),
    StyleIds.infoTextPrimary,
    StyleIds.infoTextSecondary,
    true,
    modifier.verticalScroll(rememberScrollState()),
)

/**
 * The default text theme is copied with only its content padding replaced by 8 on every side, and
 * the label uses a plain stringResource, not the formatted one.
 */
@Composable
private fun CloseButton(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) = TextButton(
    stringResource(id = StringIds.closeButton),
    PlainButtonTheme.text100Default().copy(
        contentPadding = PaddingValues(all = ComponentSizeTokens.componentSize8),
    ),
    PlainButtonTheme.skin1,
    modifier,
    onClick = onClose,
)
