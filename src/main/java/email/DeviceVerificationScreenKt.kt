/*
 * Draws a device verification screen as a scrollable column, top to bottom: a shield image, a
 * headline, an info line and the email, then a code input, then a help button. All data comes in
 * through DeviceVerificationUiState, and the only local state is the scroll position. User actions
 * go out through uiEventHandler: each code edit sends ChangeVerificationCode, and a tap on help
 * sends ShowHelp. submitUiState picks what appears under the text. SUBMIT replaces the input with
 * a spinner, and ERROR keeps the input and adds an error box below it.
 */
package email

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.buttons.TextButton
import de.bravivan.authentication.verification.view.model.CodeUiState
import de.bravivan.authentication.verification.view.model.DeviceVerificationUiEvent
import de.bravivan.authentication.verification.view.model.DeviceVerificationUiState
import de.bravivan.authentication.verification.view.model.SubmitUiState
import icons.R
import modifiers.contentGroup
import otp.textfield.OtpTextField
import uicomponents.plainbutton.theme.PlainButtonTheme
import resources.StringResources
import spacers.columnSpacerL
import spacers.columnSpacerM
import spacers.columnSpacerS
import spacers.columnSpacerXl3
import spacers.columnSpacerXl4
import app.network.auth.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import app.ui.theme.ProvideDlsTheme

/**
 * Used only as the corner radius of the error box, not as spacing between elements.
 */
private val elementSpacing = 4.dp

@Composable
private fun Headline(modifier: Modifier = Modifier) {
    Text(
        text = StringResources.getString(StringIds.verificationHeadline),
        style = DlsFont.f100Highlight(DlsTheme.getColors().getContentColor(), TextAlign.Center),
        modifier = modifier,
    )
}

@Composable
private fun Info(modifier: Modifier = Modifier) {
    Text(
        text = StringResources.getString(StringIds.verificationInfo),
        textAlign = TextAlign.Center,
        style = DlsFont.f100Default(DlsTheme.getColors().getContentColor()),
        modifier = modifier,
    )
}

@Composable
private fun Email(email: String, modifier: Modifier = Modifier) {
    Text(
        text = LocalTextFormatter.current.format(email),
        style = DlsFont.emailStyle(DlsTheme.getColors().getContentColor(), TextAlign.Center),
        modifier = modifier,
    )
}

@Composable
private fun Help(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // May be null where no keyboard controller is available; the safe calls then skip hiding, and
    // onClick still runs.
    val keyboardController = LocalSoftwareKeyboardController.current
    TextButton(
        text = StringResources.getString(StringIds.verificationHelp),
        skin = PlainButtonTheme.getSkin(),
        iconSkin = PlainButtonTheme.getIconSkin(),
        onClick = {
            keyboardController?.hide()
            onClick()
        },
        modifier = modifier,
    )
}

@Composable
private fun TextBlock(email: String, modifier: Modifier = Modifier) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.contentGroup(),
    ) {
        // Fixed reading order with a large gap after the headline and a small gap before the
        // email.
        Headline()
        columnSpacerL()
        Info()
        columnSpacerS()
        Email(email)
    }
}

@Composable
private fun VerificationCodeInput(
    codeUiState: CodeUiState,
    submitUiState: SubmitUiState,
    uiEventHandler: (DeviceVerificationUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // While submitting, the spinner takes the input's place, so the code cannot be edited until
    // the state leaves SUBMIT.
    if (submitUiState == SubmitUiState.SUBMIT) {
        LoadingIndicator(modifier)
        // Keyed on submitUiState and only composed in SUBMIT, so the keyboard is hidden once on
        // entering SUBMIT; leaving and re-entering SUBMIT hides it again.
        LaunchedEffect(submitUiState) {
            keyboardController?.hide()
        }
    } else {
        // Shown in every state except SUBMIT, including ERROR, so the code can be corrected while
        // the error box is visible; each change forwards the whole new code string.
        OtpTextField(
            code = codeUiState.value,
            onTextChanged = { code -> uiEventHandler(DeviceVerificationUiEvent.ChangeVerificationCode(code)) },
            length = codeUiState.requiredLength,
            modifier = modifier.wrapContentSize(),
        )
    }
}

@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = DlsColor.getSupportLight100(),
    )
}

@Composable
private fun VerificationCode(
    codeUiState: CodeUiState,
    submitUiState: SubmitUiState,
    uiEventHandler: (DeviceVerificationUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // The bottom padding belongs to the input itself, so the gap above the error box stays
        // even when the spinner is shown; the outer modifier goes to the Column, not to the input.
        VerificationCodeInput(
            codeUiState = codeUiState,
            submitUiState = submitUiState,
            uiEventHandler = uiEventHandler,
            modifier = Modifier.padding(bottom = ComponentSizeTokens.componentSize12),
        )
        // Only ERROR adds the error box; every other state shows the input or spinner alone.
        if (submitUiState == SubmitUiState.ERROR) {
            VerificationError(modifier = Modifier)
        }
    }
}

@Composable
private fun VerificationError(modifier: Modifier = Modifier) {
    val view = LocalView.current
    // Resolved once so the visible text and the spoken announcement use the same string.
    val error = StringResources.getString(StringIds.verificationError)
    Row(
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSizeGap),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(
                color = DlsTheme.getColors().getErrorBackgroundColor(),
                shape = RoundedCornerShape(elementSpacing),
            )
            .padding(ComponentSizeTokens.componentSize12)
            .contentGroup(),
    ) {
        // Null description because the text next to it carries the meaning.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_error),
            contentDescription = null,
            tint = DlsTheme.getColors().getErrorContentColor(),
        )
        Text(
            text = error,
            style = DlsFont.errorStyle(DlsTheme.getColors().getErrorContentColor()),
        )
    }
    // Keyed on Unit, so it runs once each time the error box enters composition rather than on
    // every recomposition; for example, ERROR to SUBMIT to ERROR announces twice.
    LaunchedEffect(Unit) {
        view.announceForAccessibility(error)
    }
}

@Composable
private fun VerificationImage(modifier: Modifier = Modifier) {
    Image(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_shield_protection),
        contentDescription = null,
        modifier = modifier,
    )
}

@Composable
private fun DeviceVerificationContent(
    uiState: DeviceVerificationUiState,
    uiEventHandler: (DeviceVerificationUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifiers after verticalScroll act on the scrolled content, so the background, padding and
    // imePadding scroll with it; imePadding adds room for the keyboard inset so lower items can be
    // scrolled into view above it.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(DlsTheme.getColors().getBackgroundColor())
            .padding(
                horizontal = ComponentSizeTokens.componentSize20,
                vertical = ComponentSizeTokens.componentSize16,
            )
            .imePadding(),
    ) {
        VerificationImage()
        columnSpacerM()
        TextBlock(email = uiState.email)
        columnSpacerXl3()
        // Gets the default modifier, so its layout is set only by its own Column.
        VerificationCode(
            codeUiState = uiState.verificationCode,
            submitUiState = uiState.submitUiState,
            uiEventHandler = uiEventHandler,
        )
        columnSpacerXl4()
        // Help hides the keyboard before this event is sent.
        Help(onClick = {
            uiEventHandler(DeviceVerificationUiEvent.ShowHelp)
        })
    }
}

@Composable
fun DeviceVerificationScreen(
    uiState: DeviceVerificationUiState,
    uiEventHandler: (DeviceVerificationUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Copies the current color set with four roles replaced and passes it to ProvideDlsTheme
    // around the content; the other roles keep their current values.
    ProvideDlsTheme(
        themeConfig = DlsTheme.getColors().copy(
            mainColor = DlsColor.getMain100(),
            onMainColor = DlsColor.getSupportLight100(),
            onSurfaceTeritaryColor = DlsColor.getSupportLight100(),
            onSurfaceColor = DlsColor.getAlertError100(),
        ),
    ) {
        DeviceVerificationContent(
            uiState = uiState,
            uiEventHandler = uiEventHandler,
            modifier = modifier,
        )
    }
}
