/*
 * Renders the email login form from LoginUiState and reports every user action back through the
 * event handler as a LoginUiEvent. The email field, password field, login button and footer each
 * own a saved MutableTransitionState that starts hidden. They slide in or out with staggered
 * delays whenever uiState.transition changes. AnimationHandling watches those four states and
 * sends OnTransitionFinished once transitionsSettled accepts them. Focus handling chains the email
 * IME Next action to the password field and scrolls whichever field gains focus into view. A
 * separate effect announces validation errors to accessibility services.
 */
package login.email.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import de.bravivan.authentication.common.view.compose.AnimateComponentVisibility
import de.bravivan.authentication.common.view.compose.EmailTextInputField
import de.bravivan.authentication.common.view.compose.LocalComponentTransitions
import de.bravivan.authentication.common.view.compose.PasswordTextInputField
import de.bravivan.authentication.common.view.compose.transitionsSettled
import de.bravivan.authentication.common.view.model.ScreenTransitionState
import de.bravivan.authentication.login.email.view.model.LoginUiEvent
import de.bravivan.authentication.login.email.view.model.LoginUiState
import designsystem.R as DesignR
import login.footer.LoginFooter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.R as MessagesR
import ui.saver.MutableTransitionStateSaver
import spacers.columnSpacer
import spacers.columnSpacerM
import spacers.columnSpacerS
import resources.localizedString
import app.ui.theme.AppTheme
import app.ui.theme.ComponentSizeTokens

/**
 * Fixed logo width; Logo derives the height from the vector's own aspect ratio.
 */
private val LogoWidth = 232.dp
/**
 * Used here only as the height of the top spacer above the logo, not on the button itself.
 */
private val ButtonHeight = 54.dp
private val SpacerHeight = 36.dp

@Composable
fun LoginScreen(
    uiState: LoginUiState,
    uiEventHandler: (LoginUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable with the custom saver keeps each section's visibility across configuration
    // changes. Every state starts false, so sections begin hidden until AnimateComponentVisibility
    // drives them visible.
    val emailVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { createEmailVisibleState() }
    val passwordVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { createPasswordVisibleState() }
    val loginButtonVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { createLoginButtonVisibleState() }
    val footerVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { createFooterVisibleState() }
    // Requesters are remembered so the same instance attached by the modifier is the one used in
    // the focus callbacks.
    val emailFieldBringIntoViewRequester = remember { BringIntoViewRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    val passwordFieldBringIntoViewRequester = remember { BringIntoViewRequester() }

    // Composition-bound scope for the suspending bringIntoView calls. The calls are cancelled if
    // the screen leaves composition.
    val scope = rememberCoroutineScope()

    // imePadding reserves room for the on-screen keyboard, so bringIntoView can scroll a focused
    // field above it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(
                horizontal = ComponentSizeTokens.componentSize16,
                vertical = ComponentSizeTokens.componentSize48
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        columnSpacer(ButtonHeight)
        Logo(Modifier.align(Alignment.CenterHorizontally))
        Spacer(
            Modifier
                .padding(top = ComponentSizeTokens.spacingTop)
                .weight(1f)
        )
        // The IME Next action hands focus to the password field through the shared
        // passwordFocusRequester, and focusing the password field then triggers its own scroll
        // into view.
        AnimatedEmail(
            modifier = Modifier
                .bringIntoViewRequester(emailFieldBringIntoViewRequester)
                .onFocusChanged {
                    scope.onEmailFocusChanged(
                        bringIntoView = emailFieldBringIntoViewRequester,
                        focusState = it
                    )
                },
            email = uiState.email,
            emailErrorText = uiState.emailErrorText,
            transition = uiState.transition,
            visibleState = emailVisible,
            onEvent = uiEventHandler,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { onEmailNext(passwordFocusRequester) })
        )
        columnSpacerS()
        // This field carries the focus requester that the email field's Next action targets.
        AnimatedPassword(
            modifier = Modifier
                .bringIntoViewRequester(passwordFieldBringIntoViewRequester)
                .focusRequester(passwordFocusRequester)
                .onFocusChanged {
                    scope.onPasswordFocusChanged(
                        bringIntoView = passwordFieldBringIntoViewRequester,
                        focusState = it
                    )
                },
            passwordErrorText = uiState.passwordErrorText,
            transitionState = uiState.transition,
            visibleState = passwordVisible,
            onEvent = uiEventHandler
        )
        columnSpacer(SpacerHeight)
        AnimatedLogin(
            isLoading = uiState.isLoading,
            transitionState = uiState.transition,
            visibleState = loginButtonVisible,
            onEvent = uiEventHandler
        )
        columnSpacerM()
        AnimatedFooter(
            transitionState = uiState.transition,
            visibleState = footerVisible,
            onEvent = uiEventHandler
        )
    }
    // Emits no layout, only an effect, so it sits outside the Column.
    AnimationHandling(
        onEvent = uiEventHandler,
        emailVisible = emailVisible,
        passwordVisible = passwordVisible,
        loginVisible = loginButtonVisible,
        footerVisible = footerVisible
    )
    // Placed after the content; it only launches an announcement effect when its conditions hold.
    A11yErrorAnnouncement(
        emailErrorText = uiState.emailErrorText,
        passwordErrorText = uiState.passwordErrorText,
        shouldAnnounceError = uiState.shouldAnnounceError
    )
}

/**
 * Each factory builds a fresh hidden state, used only as the initial value when nothing is
 * restored.
 */
private fun createEmailVisibleState() = MutableTransitionState(false)

private fun createPasswordVisibleState() = MutableTransitionState(false)

private fun createLoginButtonVisibleState() = MutableTransitionState(false)

private fun createFooterVisibleState() = MutableTransitionState(false)

/**
 * Reacts only to gaining focus; losing focus does nothing. The call is launched because
 * bringIntoView suspends until the scroll completes.
 */
private fun CoroutineScope.onEmailFocusChanged(
    bringIntoView: BringIntoViewRequester,
    focusState: FocusState
) {
    if (focusState.isFocused) {
        launch { bringIntoView.bringIntoView() }
    }
}

private fun onEmailNext(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}

private fun CoroutineScope.onPasswordFocusChanged(
    bringIntoView: BringIntoViewRequester,
    focusState: FocusState
) {
    if (focusState.isFocused) {
        launch { bringIntoView.bringIntoView() }
    }
}

@Composable
private fun Logo(modifier: Modifier = Modifier) {
    val logo = ImageVector.vectorResource(id = DesignR.drawable.ic_logo_positiv)
    // Dp divided by Dp yields a plain Float ratio. For a vector of 200dp by 50dp this gives 4f, so
    // at 232dp wide the logo renders 58dp tall.
    val aspectRatio = logo.defaultWidth / logo.defaultHeight

    Image(
        imageVector = ImageVector.vectorResource(id = DesignR.drawable.ic_logo_positiv),
        contentDescription = null,
        modifier = modifier
            .width(LogoWidth)
            .aspectRatio(aspectRatio),
        alignment = Alignment.Center
    )
}

@Composable
private fun A11yErrorAnnouncement(
    emailErrorText: String,
    passwordErrorText: String,
    shouldAnnounceError: Boolean
) {
    val localView = LocalView.current
    // Announces only when the flag is set and at least one error is non-blank. If both errors are
    // present, only the email error is announced. For example, a blank email error plus a password
    // error of "too short" announces the password message.
    if ((emailErrorText.isNotBlank() || passwordErrorText.isNotBlank()) && shouldAnnounceError) {
        val errorMessage = if (emailErrorText.isNotBlank()) {
            localizedString(MessagesR.string.email_error_announcement, emailErrorText)
        } else {
            localizedString(MessagesR.string.password_error_announcement, passwordErrorText)
        }
        // Keyed on both texts, so the announcement reruns only when an error text changes, not on
        // every recomposition. If the condition turns false, the effect leaves composition, and a
        // later error is announced again even when its text is unchanged.
        LaunchedEffect(emailErrorText, passwordErrorText) {
            localView.announceForAccessibility(errorMessage)
        }
    }
}

@Composable
private fun AnimatedEmail(
    modifier: Modifier = Modifier,
    email: String,
    emailErrorText: String,
    transition: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    onEvent: (LoginUiEvent) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions
) {
    // Slide direction follows transition.isForward. This section passes no delay, so it moves
    // first in the stagger.
    val transitions = LocalComponentTransitions.current
    AnimateComponentVisibility(
        state = visibleState,
        enter = transitions.enterSlide(forward = transition.isForward),
        exit = transitions.exitSlide(forward = transition.isForward),
        launchedEffectKey = transition,
        visible = transition.isUiVisible
    ) {
        EmailTextInputField(
            text = email,
            label = localizedString(DesignR.string.email_label),
            onTextChanged = { email -> onEvent(LoginUiEvent.OnEmailChanged(email)) },
            modifier = modifier.fillMaxWidth(),
            error = emailErrorText,
            actions = keyboardActions,
            options = keyboardOptions
        )
    }
}

@Composable
private fun AnimatedFooter(
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    onEvent: (LoginUiEvent) -> Unit
) {
    val transitions = LocalComponentTransitions.current
    // The largest delay of the four sections (email none, password 100, button 200, footer 300),
    // so the footer animates last both entering and exiting.
    AnimateComponentVisibility(
        state = visibleState,
        enter = transitions.enterSlide(transitionState.isForward, delay = 300),
        exit = transitions.exitSlide(transitionState.isForward, delay = 300),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible
    ) {
        LoginFooter(
            onForgotPasswordClick = { onEvent(LoginUiEvent.OnForgetPasswordClicked) },
            onRegisterClick = { onEvent(LoginUiEvent.OnRegistrationClicked) },
            onInfoClick = { onEvent(LoginUiEvent.OnInfoClicked) }
        )
    }
}

@Composable
private fun AnimatedLogin(
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    isLoading: Boolean,
    onEvent: (LoginUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The focus manager is read here so the click handler can drop text-field focus.
    val transitions = LocalComponentTransitions.current
    val localFocusManager = LocalFocusManager.current
    // Delay 200 places the button between the password field and the footer in the stagger.
    AnimateComponentVisibility(
        state = visibleState,
        enter = transitions.enterSlide(transitionState.isForward, delay = 200),
        exit = transitions.exitSlide(transitionState.isForward, delay = 200),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible
    ) {
        // The click first clears focus with force = true, closing editing on the fields, then
        // sends OnLoginClicked. The loading flag is passed through to the button unchanged.
        PrimaryButton(
            text = localizedString(DesignR.string.login_button),
            textStyle = AppTheme.buttonTextStyle,
            colors = AppTheme.primaryButtonColors,
            modifier = modifier.fillMaxWidth(),
            isLoading = isLoading,
            onClick = {
                localFocusManager.clearFocus(true)
                onEvent(LoginUiEvent.OnLoginClicked)
            }
        )
    }
}

@Composable
private fun AnimatedPassword(
    modifier: Modifier = Modifier,
    passwordErrorText: String,
    transitionState: ScreenTransitionState,
    visibleState: MutableTransitionState<Boolean>,
    onEvent: (LoginUiEvent) -> Unit
) {
    val transitions = LocalComponentTransitions.current
    val localFocusManager = LocalFocusManager.current
    // Delay 100 makes the password field follow the email field in the stagger.
    AnimateComponentVisibility(
        state = visibleState,
        enter = transitions.enterSlide(transitionState.isForward, delay = 100),
        exit = transitions.exitSlide(transitionState.isForward, delay = 100),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible
    ) {
        // The Done action only clears focus; submitting still requires the login button. The
        // password value travels only through OnPasswordChanged events.
        PasswordTextInputField(
            label = localizedString(DesignR.string.password_label),
            onTextChanged = { password -> onEvent(LoginUiEvent.OnPasswordChanged(password)) },
            modifier = modifier.fillMaxWidth(),
            error = passwordErrorText,
            actions = KeyboardActions(onDone = { localFocusManager.clearFocus(true) }),
            options = KeyboardOptions(imeAction = ImeAction.Done)
        )
    }
}

@Composable
private fun AnimationHandling(
    onEvent: (LoginUiEvent) -> Unit,
    emailVisible: MutableTransitionState<Boolean>,
    passwordVisible: MutableTransitionState<Boolean>,
    loginVisible: MutableTransitionState<Boolean>,
    footerVisible: MutableTransitionState<Boolean>
) {
    // Keyed on each state's currentState, which changes when that section's animation completes.
    // The effect therefore re-evaluates after every section settles, not just once.
    LaunchedEffect(
        emailVisible.currentState,
        passwordVisible.currentState,
        loginVisible.currentState,
        footerVisible.currentState
    ) {
        // transitionsSettled decides when all four states are settled. OnTransitionFinished can be
        // sent again each time a key change finds them settled.
        if (transitionsSettled(emailVisible, passwordVisible, loginVisible, footerVisible)) {
            onEvent(LoginUiEvent.OnTransitionFinished)
        }
    }
}
