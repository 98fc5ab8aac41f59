/*
 * Shows a modal dialog that tells the user device verification is blocked. It has a title, a
 * labelled countdown and an OK button. The screen holds no state: it draws the timer text from the
 * given UI state and reports user actions as UI events through the handler, so closing and
 * navigation are left to the caller. Back press or an outside tap sends OnDismiss, and the button
 * sends OnOkButtonClicked, so the handler can tell the two apart.
 */
package Rc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.network.auth.StringIds
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import modifiers.defaultModifier
import semantics.setContentDescription
import textcomponents.TextHolder
import timeunits.CounterStringIds
import resources.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import ui.buttons.TextButton
import ui.spacers.columnSpacerM
import ui.spacers.columnSpacerS
import uicomponents.plainbutton.theme.PlainButtonTheme
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogTimerText
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiEvent
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiState

@Composable
fun DeviceVerificationBlockedDialogScreen(uiState: DeviceVerificationBlockedDialogUiState, uiEventHandler: (DeviceVerificationBlockedDialogUiEvent) -> Unit) {
    // Compose's Dialog does not close itself in onDismissRequest; it goes away only when the
    // caller stops emitting this screen in response to the event.
    Dialog(
        onDismissRequest = {
            uiEventHandler.invoke(
                DeviceVerificationBlockedDialogUiEvent.OnDismiss
            )
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        ),
        content = {
            Content(
                text = uiState.timerText,
                onEvent = uiEventHandler
            )
        }
    )
}

@Composable
private fun Content(text: DeviceVerificationBlockedDialogTimerText, onEvent: (DeviceVerificationBlockedDialogUiEvent) -> Unit) {
    Box(
        modifier = Modifier
            .padding(10.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = AppShapes.getDefaultShape()
                )
                .verticalScroll(rememberScrollState())
                .background(
                    color = DlsColor.getSupportLight100()
                )
                .padding(
                    start = 10.dp,
                    top = 20.dp,
                    end = 10.dp,
                    bottom = 10.dp
                ),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Title()
                columnSpacerM()
                CounterBlock(text = text)
            }

            columnSpacerM()

            TextButton(
                text = stringResource(id = StringIds.okButton),
                textStyle = PlainButtonTheme.text100Highlight,
                type = PlainButtonTheme.skin1,
                modifier = Modifier.align(Alignment.End),
                onClick = {
                    onEvent.invoke(DeviceVerificationBlockedDialogUiEvent.OnOkButtonClicked)
                }
            )
        }
    }
}

@Composable
private fun Title() {
    TextHolder(
        text = stringResource(id = StringIds.dialogTitle),
        style = DlsFont.f200Highlight()
    )
}

@Composable
private fun CounterBlock(text: DeviceVerificationBlockedDialogTimerText) {
    // This is computed again on each recomposition from the current counts, so the spoken text
    // keeps up with the timer as the state updates.
    val counterContentDescription = createCounterContentDescription(
        minutes = text.minutes,
        seconds = text.seconds
    )

    Column(modifier = Modifier.defaultModifier(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        TextHolder(
            text = stringResource(id = StringIds.counterLabel),
            style = DlsFont.f100Highlight()
        )

        columnSpacerS()

        TextHolder(
            text = text.timerText,
            style = DlsFont.f200Highlight(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics {
                    // Clearing the semantics replaces the visual timer text, so accessibility
                    // services read the worded minutes and seconds instead of the raw timer
                    // string.
                    setContentDescription(text = counterContentDescription)
                }
        )
    }
}

/**
 * This is a composable because stringResource must run in composition. It joins a minutes part and
 * a seconds part with one space. A count of 1 takes the singular unit, a count above 1 takes the
 * plural, and zero or negative counts give an empty part. For minutes 2 and seconds 1, it returns
 * "2", a space and the minutes text, then a space, "1", two spaces and the second text. For
 * minutes 0, the result starts with a space.
 */
@Composable
private fun createCounterContentDescription(minutes: Long, seconds: Long): String {
    val minutesString: String = when {
        minutes == 1L -> "$minutes ${stringResource(CounterStringIds.minute)}"
        minutes > 1L -> "$minutes ${stringResource(CounterStringIds.minutes)}"
        else -> ""
    }

    val secondsString: String = when {
        seconds == 1L -> "$seconds  ${stringResource(CounterStringIds.second)}"
        seconds > 1L -> "$seconds  ${stringResource(CounterStringIds.seconds)}"
        else -> ""
    }

    return "$minutesString $secondsString"
}
