package verification.otp.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import app.ui.resources.StringResources
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.verification.impl.R
import de.bravivan.verification.impl.otp.view.model.CodeUiState
import de.bravivan.verification.impl.otp.view.model.DialogUiState
import de.bravivan.verification.impl.otp.view.model.SubmitUiState
import de.bravivan.verification.impl.otp.view.model.VerificationOtpUiEvent
import de.bravivan.verification.impl.otp.view.model.VerificationOtpUiState
import dialogs.DlsDialog
import otp.textfield.OtpTextField
import spacers.columnSpacerL
import spacers.columnSpacerXl3
import spacers.columnSpacerXl4
import ui.buttons.DlsTextButton
import verification.otp.dialogs.VerificationOtpHelpDialog
import verification.otp.dialogs.VerificationOtpRenewCodeErrorDialog
import verification.otp.dialogs.VerificationOtpRenewCodeSuccessfulDialog

/**
 * The OTP verification screen: a headline, the code cells and the help action. The code is
 * submitted by the view model as soon as it has its required length, so there is no submit button.
 * While the code is sent or checked a spinner takes the place of the cells; after a failed initial
 * send (INVISIBLE) no input is shown until the retry of the general error dialog.
 */
@Composable
fun VerificationOtpScreen(
    state: VerificationOtpUiState,
    handleUIEvent: (VerificationOtpUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls with
    // it.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = ComponentSizeTokens.componentSize20,
                vertical = ComponentSizeTokens.componentSize16,
            ),
    ) {
        TextBlock()
        columnSpacerXl3()
        VerificationCode(
            codeUiState = state.verificationCode,
            submitUiState = state.submitUiState,
            handleUIEvent = handleUIEvent,
        )
        columnSpacerXl4()
        // Help stays visible in every submit state, including while loading and with no input.
        Help(handleUIEvent = handleUIEvent)
    }

    // Composed after the column in every submit state, so a dialog can appear over the spinner or
    // the empty INVISIBLE area.
    VerificationOtpDialog(
        dialogUiState = state.dialogUiState,
        handleUIEvent = handleUIEvent,
    )
}

@Composable
private fun TextBlock(modifier: Modifier = Modifier) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Text(
            text = StringResources.get(R.string.verification_headline),
            style = DlsFont.f200Highlight(DlsColor.content, TextAlign.Center),
        )
        columnSpacerL()
        Text(
            text = StringResources.get(R.string.verification_info),
            style = DlsFont.f100Default(DlsColor.content, TextAlign.Center),
        )
    }
}

@Composable
private fun VerificationCode(
    codeUiState: CodeUiState,
    submitUiState: SubmitUiState,
    handleUIEvent: (VerificationOtpUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null when there is no software keyboard controller, hence the safe calls below.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // INVISIBLE shows nothing, leaving only the spacers between text and help.
        when (submitUiState) {
            SubmitUiState.INVISIBLE -> Unit
            SubmitUiState.LOADING -> {
                // The spinner replaces the cells, so the typed code is not shown while loading.
                CircularProgressIndicator(color = DlsColor.main100)
                // Keyed on the state, so the keyboard is hidden once when loading starts.
                LaunchedEffect(submitUiState) {
                    // Leaving LOADING and coming back starts the effect again, which hides the
                    // keyboard again.
                    keyboardController?.hide()
                }
            }
            else -> {
                // Every edit is sent up as the full text; the cells show the value that comes
                // back in the state, so rejected input never appears.
                OtpTextField(
                    code = codeUiState.value,
                    length = codeUiState.requiredLength,
                    onTextChanged = { code -> handleUIEvent(VerificationOtpUiEvent.ChangeVerificationCode(code)) },
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(bottom = ComponentSizeTokens.componentSize12),
                )
                // Reached for every state but INVISIBLE and LOADING; only the two error states add
                // a message under the cells.
                when (submitUiState) {
                    SubmitUiState.ERROR_INVALID -> VerificationError(StringResources.get(R.string.verification_error))
                    SubmitUiState.ERROR_EXPIRED -> VerificationError(StringResources.get(R.string.verification_otp_code_expired))
                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun VerificationError(error: String, modifier: Modifier = Modifier) {
    // Read during composition, as the effect below cannot read composition locals.
    val view = LocalView.current
    Text(
        text = error,
        style = DlsFont.errorStyle(DlsColor.alertError100, TextAlign.Center),
        modifier = modifier,
    )
    // Announced once each time the error enters the composition.
    LaunchedEffect(error) {
        // Keyed on the text, so a change of message is announced as well.
        view.announceForAccessibility(error)
    }
}

@Composable
private fun Help(handleUIEvent: (VerificationOtpUiEvent) -> Unit, modifier: Modifier = Modifier) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The keyboard is hidden before the event, so it is already closed when the help dialog opens.
    DlsTextButton(
        text = StringResources.get(R.string.verification_help),
        modifier = modifier,
        onClick = {
            keyboardController?.hide()
            handleUIEvent(VerificationOtpUiEvent.ShowHelpDialog)
        },
    )
}

/**
 * At most one dialog is shown, the one the state names; NO shows none.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun VerificationOtpDialog(
    dialogUiState: DialogUiState,
    handleUIEvent: (VerificationOtpUiEvent) -> Unit,
) {
    // Must cover every DialogUiState, so a new value has to be given a branch here.
    when (dialogUiState) {
        DialogUiState.NO -> Unit
        DialogUiState.HELP -> VerificationOtpHelpDialog(uiEventHandler = handleUIEvent)
        DialogUiState.RENEW_CODE_SUCCESSFUL -> VerificationOtpRenewCodeSuccessfulDialog(uiEventHandler = handleUIEvent)
        DialogUiState.RENEW_CODE_ERROR -> VerificationOtpRenewCodeErrorDialog(uiEventHandler = handleUIEvent)
        DialogUiState.GENERAL_ERROR -> GeneralErrorDialog(handleUIEvent = handleUIEvent)
    }
}

@Composable
private fun GeneralErrorDialog(handleUIEvent: (VerificationOtpUiEvent) -> Unit) {
    // The button retries: the view model sends the code again when the first send failed, and
    // otherwise only closes the dialog.
    val buttonClicked = remember(handleUIEvent) {
        {
            handleUIEvent(VerificationOtpUiEvent.OnGeneralErrorDialogButtonClicked)
            Unit
        }
    }
    // Only a positive action is passed; how the dialog can be closed other than by it is up to
    // DlsDialog.
    DlsDialog(
        title = StringResources.get(R.string.generic_error),
        body = StringResources.get(R.string.something_went_wrong_try_again),
        positiveButtonText = StringResources.get(R.string.try_again),
        onPositiveClick = buttonClicked,
    )
}
