/*
 * Shows a modal dialog asking the user to confirm resending a verification code, and turns each
 * user action into a DeviceVerificationResendCodeUiEvent passed to one handler supplied by the
 * caller. The public composable wraps the private Content in a Dialog, and the confirm, cancel and
 * dismiss paths each go through a small private function that sends exactly one event. The dialog
 * keeps no state of its own, so it stays on screen for as long as the caller keeps composing it.
 */
package auth.resend.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.network.auth.StringIds
import resources.localizedString
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsShape
import de.bravivan.authentication.dialog.resend.view.model.DeviceVerificationResendCodeUiEvent
import ui.buttons.TextButton
import ui.spacers.columnSpacer
import uicomponents.plainbutton.theme.PlainButtonTheme

/**
 * The 30dp padding on the outer Box leaves a margin around the card, since usePlatformDefaultWidth
 * is false and the dialog can otherwise span the full window width.
 */
@Composable
private fun Content(uiEventHandler: (DeviceVerificationResendCodeUiEvent) -> Unit) =
    Box(
        modifier = Modifier
            .padding(30.dp)
    ) {
        // Clip comes before background so the dialog shape also cuts the colour, and padding comes
        // last so the inner spacing falls inside the coloured card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(DlsShape.dialog)
                .verticalScroll(rememberScrollState())
                .background(DlsColor.supportLight100)
                .padding(
                    start = 34.dp,
                    top = 34.dp,
                    end = 34.dp,
                    bottom = 20.dp
                )
        ) {
            Text(
                text = localizedString(StringIds.resendCodeMessageText),
                style = DlsFont.f100Default(DlsColor.supportDark300, TextAlign.Center)
            )
            columnSpacer(10.dp)
            // Both buttons are aligned to the end edge and stacked, with confirm above cancel.
            TextButton(
                text = localizedString(StringIds.confirm),
                buttonTheme = PlainButtonTheme.text100Highlight(),
                sizeTheme = PlainButtonTheme.skin1(),
                modifier = Modifier.align(Alignment.End),
                onClick = { onConfirmClicked(uiEventHandler) }
            )

            TextButton(
                text = localizedString(StringIds.cancel),
                buttonTheme = PlainButtonTheme.text100Highlight(),
                sizeTheme = PlainButtonTheme.skin1(),
                modifier = Modifier.align(Alignment.End),
                onClick = { onCancelClicked(uiEventHandler) }
            )
        }
    }

/**
 * Sends OnConfirmResendCodeClicked.
 */
private fun onConfirmClicked(uiEventHandler: (DeviceVerificationResendCodeUiEvent) -> Unit) =
    uiEventHandler(DeviceVerificationResendCodeUiEvent.OnConfirmResendCodeClicked)

private fun onCancelClicked(uiEventHandler: (DeviceVerificationResendCodeUiEvent) -> Unit) =
    uiEventHandler(DeviceVerificationResendCodeUiEvent.OnCancelResendCodeClicked)

/**
 * Back presses and taps outside both reach onDismissRequest.
 */
@Composable
fun DeviceVerificationResendCodeDialogScreen(uiEventHandler: (DeviceVerificationResendCodeUiEvent) -> Unit) =
    Dialog(
        onDismissRequest = { onDismissClicked(uiEventHandler) },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) { Content(uiEventHandler) }

/**
 * Sends OnDismiss rather than the cancel event, so the handler can tell a dismissal apart from a
 * tap on cancel.
 */
private fun onDismissClicked(uiEventHandler: (DeviceVerificationResendCodeUiEvent) -> Unit) =
    uiEventHandler(DeviceVerificationResendCodeUiEvent.OnDismiss)
