package accountholdscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.bravivan.authentication.dialog.hold.view.model.SydeVelUiEvent
import de.bravivan.authentication.dialog.hold.view.model.SydeVelUiState
import dialogs.DlsDialogContent
import uiresources.R

/**
 * Content of the account-hold dialog: the message from the state, a button to the Google Play
 * subscription settings and a cancel button. The hosting DialogFragment provides the window.
 */
@Composable
fun SydeVelScreen(
    state: SydeVelUiState,
    onEvent: (SydeVelUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each button only forwards its event; dismissing the dialog or opening Google Play is left to
    // whoever handles onEvent.
    DlsDialogContent(
        body = state.message,
        positiveButtonText = stringResource(R.string.account_hold_open_google_play),
        onPositiveClick = { onEvent(SydeVelUiEvent.OpenGooglePlay) },
        modifier = modifier,
        negativeButtonText = stringResource(R.string.cancel),
        onNegativeClick = { onEvent(SydeVelUiEvent.Cancel) },
    )
}
