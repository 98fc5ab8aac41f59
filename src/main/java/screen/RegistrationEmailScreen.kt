/*
 * Renders the email registration form: an animated logo, email and password fields, a registration
 * button and a legal text that sits either above or below the button depending on the UI state.
 * The screen only reads RegistrationUiState and reports each user action through the single
 * uiEventHandler callback as a RegistrationUiEvent. Four saveable MutableTransitionState objects
 * drive the animated sections, with the logo and the button sharing one. AnimationHandling watches
 * all four and sends OnTransitionFinished when they settle. Focus moves from the email field to
 * the password field on the Next key, and each field scrolls itself into view when it gains focus.
 */
package screen

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import button.LoadingButton
import common.R as CommonR
import de.bravivan.authentication.common.view.compose.EmailTextInputField
import de.bravivan.authentication.common.view.compose.LocalComponentTransitions
import de.bravivan.authentication.common.view.compose.PasswordTextInputField
import de.bravivan.authentication.common.view.compose.AnimateComponentVisibility
import de.bravivan.authentication.common.view.compose.transitionsSettled
import de.bravivan.authentication.common.view.model.ScreenTransitionState
import de.bravivan.authentication.registration.email.view.model.RegistrationUiEvent
import de.bravivan.authentication.registration.email.view.model.RegistrationUiState
import dimens.Dimensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.R
import ui.saver.MutableTransitionStateSaver
import spacers.DefaultSpacer
import spacers.VerticalSpacer
import resources.formattedStringResource
import app.htmltext.HtmlTextWithDescription
import app.ui.theme.AppTheme

/**
 * Applied to both start and end of the scrolling column, so fields using fillMaxWidth span the
 * width minus twice 36 dp.
 */
private val horizontalPadding = 36.dp

/**
 * Gap above the logo at the top of the column.
 */
private val sectionSpacing = 54.dp

/**
 * Width and height given to the logo image before its aspectRatio modifier.
 */
private val logoSize = 232.dp

/**
 * Gap between the email and password fields.
 */
private val topSpacing = 36.dp

/**
 * Gap between the password field and the legal text or button block below it.
 */
private val bottomSpacing = 36.dp

@Composable
fun RegistrationEmailScreen(
    uiState: RegistrationUiState,
    uiEventHandler: (RegistrationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // focus
    val emailBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Attached to the password field's modifier; the email field's Next action calls requestFocus
    // on it to move the cursor to the password field.
    val focusRequester = remember { FocusRequester() }
    val passwordBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Scope tied to this composition, used to run the suspending bringIntoView calls from the
    // non-suspending focus callbacks.
    val coroutineScope = rememberCoroutineScope()

    // animation
    val transitionEmail = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    // Like transitionEmail above, these start hidden (false) and are restored through
    // MutableTransitionStateSaver on recreation rather than rebuilt from false.
    val transitionPassword = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    // Drives both the registration button and the logo.
    val transitionRegistration = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    val transitionLegalText = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }

    // The column's bottom padding depends on whether the legal text sits above or below the
    // button.
    val bottomPadding = if (uiState.isLegalTextAboveLoginButton) {
        Dimensions.bottomPaddingLegalTextAbove
    } else {
        Dimensions.bottomPaddingLegalTextBelow
    }
    // Both values are passed as slide delays in milliseconds, so whichever of legal text and
    // button is lower starts later: legal text above gives legal text 200 and button 300, legal
    // text below gives button 200 and legal text 300. Email has no delay and password 100, so the
    // sections cascade top to bottom.
    val passwordPaddingTop = if (uiState.isLegalTextAboveLoginButton) 200 else 300
    val registrationPaddingTop = if (uiState.isLegalTextAboveLoginButton) 300 else 200

    // verticalScroll lets the form scroll when space runs short, imePadding adds padding for the
    // on-screen keyboard insets, and the outer paddings come from the constants and bottomPadding
    // above.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(start = horizontalPadding, end = horizontalPadding, bottom = bottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(sectionSpacing)

        // Screen-level transition state; each section takes its visibility from isUiVisible,
        // sliding sections also take their direction from isForward, and all use it as their
        // launched-effect key.
        val transition = uiState.transition
        AnimatedLogo(
            transition,
            transitionRegistration,
            Modifier.align(Alignment.CenterHorizontally)
        )

        // The top padding keeps at least Dimensions.logoBottomSpacing between the logo and the
        // email field.
        Spacer(
            modifier = Modifier
                .padding(top = Dimensions.logoBottomSpacing)
                .weight(1f)
        )

        // Modifier for the email field: registers the bring-into-view requester and scrolls the
        // field into view whenever it gains focus.
        val emailFocusRequester = Modifier
            .bringIntoViewRequester(emailBringIntoViewRequester)
            .onFocusChanged { focusState: FocusState ->
                onEmailFocusChanged(
                    coroutineScope,
                    emailBringIntoViewRequester,
                    focusState
                )
            }
        // The Next key hands focus to the password field through focusRequester; the password
        // field itself ends with Done.
        AnimatedEmail(
            emailFocusRequester,
            uiState.email,
            uiState.emailErrorText,
            uiState.transition,
            transitionEmail,
            uiEventHandler,
            KeyboardOptions(imeAction = ImeAction.Next),
            KeyboardActions(onNext = {
                onEmailImeAction(
                    focusRequester,
                    this
                )
            })
        )

        VerticalSpacer(topSpacing)

        // Besides bring-into-view, this attaches focusRequester so that the email field's Next
        // action can focus the password field.
        val passwordFocusRequester = Modifier
            .bringIntoViewRequester(passwordBringIntoViewRequester)
            .focusRequester(focusRequester)
            .onFocusChanged { focusState: FocusState ->
                onPasswordFocusChanged(
                    coroutineScope,
                    passwordBringIntoViewRequester,
                    focusState
                )
            }
        AnimatedPassword(
            passwordFocusRequester,
            uiState.passwordErrorText,
            uiState.transition,
            transitionPassword,
            uiEventHandler
        )

        VerticalSpacer(bottomSpacing)

        // The legal text appears in exactly one of these two places, always with a DefaultSpacer
        // between it and the button.
        if (uiState.isLegalTextAboveLoginButton) {
            AnimatedLegacyText(
                uiState.transition,
                transitionLegalText,
                passwordPaddingTop,
                uiEventHandler
            )
            DefaultSpacer()
        }

        AnimatedRegistration(
            uiState.transition,
            transitionRegistration,
            uiState.isLoading,
            registrationPaddingTop,
            uiEventHandler
        )

        if (!uiState.isLegalTextAboveLoginButton) {
            DefaultSpacer()
            AnimatedLegacyText(
                uiState.transition,
                transitionLegalText,
                passwordPaddingTop,
                uiEventHandler
            )
        }
    }

    // Emits no UI; it only reacts to the four transition states.
    AnimationHandling(
        uiEventHandler,
        transitionEmail,
        transitionPassword,
        transitionRegistration,
        transitionLegalText
    )

    // Announces field errors to accessibility services when the state asks for it.
    A11yErrorAnnouncement(
        uiState.emailErrorText,
        uiState.passwordErrorText,
        uiState.shouldAnnounceError
    )
}

/**
 * Builds one announcement: a non-blank email error is read out through a11y_error_format;
 * otherwise only the password field is named via a11y_field_error_format, without the password
 * error text itself. Nothing happens unless some error is non-blank and shouldAnnounceError is
 * true.
 */
@Composable
private fun A11yErrorAnnouncement(emailError: String, passwordError: String, shouldAnnounceError: Boolean) {
    val registrationErrorView = LocalView.current
    if ((emailError.isNotBlank() || passwordError.isNotBlank()) && shouldAnnounceError) {
        val emailErrorAnnouncement = if (emailError.isNotBlank()) {
            formattedStringResource(CommonR.string.a11y_error_format, emailError)
        } else {
            formattedStringResource(
                CommonR.string.a11y_field_error_format,
                formattedStringResource(CommonR.string.password)
            )
        }
        // Keyed on both error strings, so the announcement fires once per new pair of errors and
        // not on recompositions with the same errors; changing only the password error, for
        // example, runs it again.
        LaunchedEffect(emailError, passwordError) {
            registrationErrorView.announceForAccessibility(emailErrorAnnouncement)
        }
    }
}

/**
 * Sends OnTransitionFinished when the four transition states settle.
 */
@Composable
private fun AnimationHandling(
    onEvent: (RegistrationUiEvent) -> Unit,
    transitionEmail: MutableTransitionState<Boolean>,
    transitionPassword: MutableTransitionState<Boolean>,
    transitionRegistration: MutableTransitionState<Boolean>,
    transitionLegalText: MutableTransitionState<Boolean>
) {
    // Keyed on every currentState, so the check runs again each time any of them changes;
    // transitionsSettled decides whether they are done, and the event can be sent again after
    // later changes.
    LaunchedEffect(
        transitionEmail.currentState,
        transitionPassword.currentState,
        transitionRegistration.currentState,
        transitionLegalText.currentState
    ) {
        if (transitionsSettled(
                transitionEmail,
                transitionPassword,
                transitionRegistration,
                transitionLegalText
            )
        ) {
            onEvent(RegistrationUiEvent.OnTransitionFinished)
        }
    }
}

/**
 * Launched in coroutineScope because bringIntoView suspends while scrolling; losing focus does
 * nothing.
 */
private fun onEmailFocusChanged(
    coroutineScope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester,
    it: FocusState
) {
    if (it.isFocused) {
        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
    }
}

/**
 * Moves focus to the password field; focusRequester must already be attached, which the password
 * field's modifier does once it is composed.
 */
private fun onEmailImeAction(focusRequester: FocusRequester, keyboardActionScope: KeyboardActionScope) {
    focusRequester.requestFocus()
}

/**
 * Same behaviour as onEmailFocusChanged, applied to the password field's requester.
 */
private fun onPasswordFocusChanged(
    coroutineScope: CoroutineScope,
    bringIntoViewRequester: BringIntoViewRequester,
    it: FocusState
) {
    if (it.isFocused) {
        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
    }
}

/**
 * Fades the logo in and out with linear easing instead of sliding, shown while
 * transitionState.isUiVisible is true.
 */
@Composable
private fun AnimatedLogo(
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier
) {
    val transitionAnimations = LocalComponentTransitions.current
    val logo = painterResource(R.drawable.logo)
    // The division is done in floating point, so the fraction is kept: a 300x200 logo
    // yields 1.5f, and a logo narrower than it is tall yields a ratio below 1f.
    val aspectRatio = logo.intrinsicSize.width / logo.intrinsicSize.height
    AnimateComponentVisibility(
        state = visibleState,
        enter = transitionAnimations.enterFade(LinearEasing),
        exit = transitionAnimations.exitFade(LinearEasing),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible
    ) {
        Image(
            painter = logo,
            contentDescription = null,
            modifier = modifier
                .size(logoSize)
                .aspectRatio(aspectRatio),
            alignment = Alignment.Center
        )
    }
}

/**
 * Slides the email field in from the side given by isForward; typed text goes out as
 * OnEmailChanged and comes back through email, with errorText shown beneath.
 */
@Composable
private fun AnimatedEmail(
    modifier: Modifier = Modifier,
    email: String,
    errorText: String,
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    uiEventHandler: (RegistrationUiEvent) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions
) {
    val transitionAnimations = LocalComponentTransitions.current
    AnimateComponentVisibility(
        state = visibleState,
        enter = transitionAnimations.enterSlide(transitionState.isForward),
        exit = transitionAnimations.exitSlide(transitionState.isForward),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible
    ) {
        EmailTextInputField(
            email,
            formattedStringResource(R.string.registration_email_label),
            { changedEmail -> uiEventHandler(RegistrationUiEvent.OnEmailChanged(changedEmail)) },
            modifier.fillMaxWidth(),
            errorText,
            keyboardActions,
            keyboardOptions
        )
    }
}

/**
 * Slides in with a 100 ms delay; the field's text is not taken from the state, only changes are
 * sent as OnPasswordChanged. Done forces focus off the field.
 */
@Composable
private fun AnimatedPassword(
    modifier: Modifier = Modifier,
    errorText: String,
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    uiEventHandler: (RegistrationUiEvent) -> Unit
) {
    val transitionAnimations = LocalComponentTransitions.current
    val focusManager = LocalFocusManager.current
    AnimateComponentVisibility(
        state = visibleState,
        enter = transitionAnimations.enterSlide(transitionState.isForward, 100),
        exit = transitionAnimations.exitSlide(transitionState.isForward, 100),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible
    ) {
        // Joins the description and the hint with a comma into one string handed to the field.
        val passwordDescription = stringResource(R.string.registration_password_description) + ", " +
            stringResource(R.string.registration_password_hint)
        PasswordTextInputField(
            formattedStringResource(R.string.registration_password_label),
            { password -> uiEventHandler(RegistrationUiEvent.OnPasswordChanged(password)) },
            modifier.fillMaxWidth(),
            errorText,
            passwordDescription,
            KeyboardActions(onDone = { focusManager.clearFocus(true) }),
            KeyboardOptions(imeAction = ImeAction.Done)
        )
    }
}

/**
 * Link taps are sent as OnLinkClicked; the caller can pass its general handler because a
 * (RegistrationUiEvent) -> Unit function also accepts an OnLinkClicked.
 */
@Composable
private fun AnimatedLegacyText(
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    delayMillis: Int,
    onLinkClicked: (RegistrationUiEvent.OnLinkClicked) -> Unit,
    modifier: Modifier = Modifier
) {
    val transitionAnimations = LocalComponentTransitions.current
    val enter = transitionAnimations.enterSlide(transitionState.isForward, delayMillis)
    val exit = transitionAnimations.exitSlide(transitionState.isForward, delayMillis)
    val uiVisible = transitionState.isUiVisible
    AnimateComponentVisibility(modifier, visibleState, enter, exit, transitionState, uiVisible) {
        HtmlTextWithDescription(
            R.color.legal_text,
            { link -> onLinkClicked(RegistrationUiEvent.OnLinkClicked(link)) },
            formattedStringResource(CommonR.string.legal_text),
            R.style.LegalText,
            modifier.animateContentSize(),
            4,
            R.color.legal_text,
            true
        )
    }
}

/**
 * Clicking clears focus before OnRegistrationButtonClicked is sent, and isLoading is handed
 * straight to LoadingButton.
 */
@Composable
private fun AnimatedRegistration(
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    isLoading: Boolean,
    delayMillis: Int,
    uiEventHandler: (RegistrationUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val transitionAnimations = LocalComponentTransitions.current
    val focusManager = LocalFocusManager.current
    AnimateComponentVisibility(
        state = visibleState,
        enter = transitionAnimations.enterSlide(transitionState.isForward, delayMillis),
        exit = transitionAnimations.exitSlide(transitionState.isForward, delayMillis),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible
    ) {
        LoadingButton(
            formattedStringResource(R.string.registration_button),
            AppTheme.typography,
            AppTheme.colors,
            modifier.fillMaxWidth(),
            isLoading,
            onClick = {
                focusManager.clearFocus(true)
                uiEventHandler(RegistrationUiEvent.OnRegistrationButtonClicked)
            }
        )
    }
}
