/*
 * Builds a login landing screen with a logo, an email-login button, an optional "or" divider with
 * a Google sign-in button, and a footer. Each component appears and disappears through
 * animateComponentVisibility. User actions leave the screen only as SelriLixUiEvent values passed
 * to handleUiEvent. SelriLixScreen creates four saveable transition states and hands each one both
 * to the component it animates and to AnimationHandling. AnimationHandling watches all four and
 * emits OnTransitionFinished once they have settled. The shared ScreenTransitionState supplies
 * direction and visibility to every animation.
 */
package syletia

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ui.buttons.TextButton
import de.bravivan.authentication.common.view.compose.ComponentTransitions
import de.bravivan.authentication.common.view.compose.LocalComponentTransitions
import de.bravivan.authentication.common.view.compose.OrDivider
import de.bravivan.authentication.common.view.compose.animateComponentVisibility
import de.bravivan.authentication.common.view.model.ScreenTransitionState
import de.bravivan.authentication.login.zentevan.view.model.SelriLixUiEvent
import de.bravivan.authentication.login.zentevan.view.model.SelriLixUiState
import login.footer.LoginFooter
import app.notification.strings.StringIds
import app.notification.strings.ViewIds
import ui.saver.MutableTransitionStateSaver as TransitionStateSaver
import buttontheme.PrimaryButtonTheme
import app.ui.theme.ComponentSizeTokens

/**
 * The logo's width is fixed, and its height follows from the vector's own aspect ratio in Logo.
 */
private val logoWidth = 232.dp
private val contentTopPadding = 54.dp

@Composable
fun SelriLixScreen(
    modifier: Modifier,
    uiState: SelriLixUiState,
    transition: ScreenTransitionState,
    handleUiEvent: (SelriLixUiEvent) -> Unit
) {
    // Each state starts at false and is saved with the custom saver, so a restored screen keeps
    // the animation position it had reached instead of starting over.
    val emailVisible = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    val dividerVisible = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    val googleVisible = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    // The footer state is the fourth state AnimationHandling waits on; the Google and divider
    // states are the other two besides email.
    val footerVisible = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }

    val sizes = ComponentSizeTokens
    // The column scrolls vertically, so the content stays reachable when it is taller than the
    // screen; the padding is applied inside the scroll area.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(
            horizontal = sizes.size16,
            vertical = sizes.componentSize48
        ),
        verticalArrangement = Arrangement.Center
    ) {
        // contentTopPadding adds to the column's own vertical padding above the logo.
        Logo(Modifier.align(Alignment.CenterHorizontally).padding(top = contentTopPadding))
        // The top padding keeps a minimum gap under the logo, and weight(1f) asks for the column's
        // remaining height.
        Spacer(
            modifier = Modifier.padding(top = sizes.componentSize20).weight(1f)
        )
        // The button callbacks only map clicks to events; they do no work of their own.
        SocialSignInButtons(
            uiState = uiState,
            onEmailLogin = { handleUiEvent(SelriLixUiEvent.OpenEmailLogin) },
            onSignInWithGoogle = { handleUiEvent(SelriLixUiEvent.SignInWithGoogle) },
            transition = transition,
            emailVisible = emailVisible,
            dividerVisible = dividerVisible,
            googleVisible = googleVisible,
            modifier = Modifier
        )
        AnimatedFooter(
            onForgotPassword = { handleUiEvent(SelriLixUiEvent.OpenForgotPassword) },
            onRegister = { handleUiEvent(SelriLixUiEvent.OpenRegistration) },
            onLoginInfo = { handleUiEvent(SelriLixUiEvent.OpenLoginInfo) },
            transition = transition,
            modifier = Modifier.padding(top = sizes.size16),
            visible = footerVisible
        )

        // AnimationHandling emits no UI; it runs inside the column only so its effect shares this
        // composition.
        AnimationHandling(
            handleUiEvent = handleUiEvent,
            emailVisible = emailVisible,
            dividerVisible = dividerVisible,
            googleVisible = googleVisible,
            footerVisible = footerVisible
        )
    }
}

@Composable
private fun Logo(modifier: Modifier = Modifier) {
    val imageVector = ImageVector.vectorResource(ViewIds.adb_authentication_login_logo)
    // Dividing the two Dp defaults gives a plain float. For example, a 116 by 58 vector gives 2.0,
    // so the 232.dp width yields a 116.dp height.
    val logoRatio = imageVector.defaultWidth / imageVector.defaultHeight

    // A null contentDescription leaves the logo out of accessibility announcements.
    Image(
        imageVector = imageVector,
        contentDescription = null,
        modifier = modifier.width(logoWidth).aspectRatio(logoRatio),
        alignment = Alignment.Center
    )
}

@Composable
private fun SocialSignInButtons(
    uiState: SelriLixUiState,
    onEmailLogin: () -> Unit,
    onSignInWithGoogle: () -> Unit,
    transition: ScreenTransitionState,
    emailVisible: MutableTransitionState<Boolean>,
    dividerVisible: MutableTransitionState<Boolean>,
    googleVisible: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier
) {
    val sizes = ComponentSizeTokens
    Column(modifier = modifier) {
        AnimatedEmailButton(
            onClick = onEmailLogin,
            transition = transition,
            modifier = Modifier.fillMaxWidth(),
            visible = emailVisible
        )
        // The smart cast lets isGoogleSignInExecuting be read. For other states the divider and
        // Google button are not composed, yet their transition states are still checked by
        // AnimationHandling.
        if (uiState is SelriLixUiState.SocialSignIn) {
            AnimatedDivider(
                modifier = Modifier.padding(horizontal = sizes.componentSize4, vertical = sizes.size16),
                transition = transition,
                visible = dividerVisible
            )
            // While isLoading is true, TextButton receives it and can show progress for a running
            // Google sign-in.
            AnimatedGoogleSignInButton(
                onClick = onSignInWithGoogle,
                transition = transition,
                modifier = Modifier.fillMaxWidth(),
                isLoading = uiState.isGoogleSignInExecuting,
                visible = googleVisible
            )
        }
    }
}

@Composable
private fun AnimatedEmailButton(
    onClick: () -> Unit,
    transition: ScreenTransitionState,
    modifier: Modifier = Modifier,
    visible: MutableTransitionState<Boolean> = MutableTransitionState(true)
) {
    // Transition specs come from the composition local, so a caller higher in the tree decides the
    // actual animations.
    val componentTransitions: ComponentTransitions = LocalComponentTransitions.current
    // The email button only fades, with no delay or direction, unlike the slide-in components
    // below it.
    animateComponentVisibility(
        modifier = modifier,
        visibilityState = visible,
        enterTransition = componentTransitions.enterFade(),
        exitTransition = componentTransitions.exitFade(),
        transitionState = transition,
        isUiVisible = transition.isUiVisible
    ) {
        EmailButton(onClick, modifier)
    }
}

@Composable
private fun EmailButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(
        text = stringResource(id = StringIds.adb_authentication_button_email),
        textColor = PrimaryButtonTheme.text100,
        skin = PrimaryButtonTheme.skin2,
        modifier = modifier,
        onClick = onClick
    )
}

@Composable
private fun AnimatedDivider(
    modifier: Modifier,
    transition: ScreenTransitionState,
    visible: MutableTransitionState<Boolean> = MutableTransitionState(true)
) {
    val componentTransitions: ComponentTransitions = LocalComponentTransitions.current
    // The delay and multiplier arguments grow down the screen: 50 and 1 here, 100 and 2 for
    // Google, and 200 and 3 for the footer. This staggers the components.
    animateComponentVisibility(
        modifier = modifier,
        visibilityState = visible,
        enterTransition = componentTransitions.enterSlide(
            forward = transition.isForward,
            delay = 50,
            multiplier = 1
        ),
        exitTransition = componentTransitions.exitSlide(
            forward = transition.isForward,
            delay = 50,
            multiplier = 1
        ),
        transitionState = transition,
        isUiVisible = transition.isUiVisible
    ) {
        OrDivider(modifier = modifier)
    }
}

@Composable
private fun AnimatedGoogleSignInButton(
    onClick: () -> Unit,
    transition: ScreenTransitionState,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    visible: MutableTransitionState<Boolean> = MutableTransitionState(true)
) {
    val componentTransitions: ComponentTransitions = LocalComponentTransitions.current
    // The arguments are 100 and 2, which places the Google button between the divider and the
    // footer in the stagger.
    animateComponentVisibility(
        modifier = modifier,
        visibilityState = visible,
        enterTransition = componentTransitions.enterSlide(
            forward = transition.isForward,
            delay = 100,
            multiplier = 2
        ),
        exitTransition = componentTransitions.exitSlide(
            forward = transition.isForward,
            delay = 100,
            multiplier = 2
        ),
        transitionState = transition,
        isUiVisible = transition.isUiVisible
    ) {
        GoogleSignInButton(onClick, modifier, isLoading)
    }
}

@Composable
private fun GoogleSignInButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    // This button uses skin3, while the email button uses skin2. It also adds an icon and a
    // loading flag.
    TextButton(
        text = stringResource(id = StringIds.adb_authentication_button_google),
        textColor = PrimaryButtonTheme.text100,
        skin = PrimaryButtonTheme.skin3,
        modifier = modifier,
        isLoading = isLoading,
        icon = ViewIds.adb_authentication_selriLix_google_button,
        onClick = onClick
    )
}

@Composable
private fun AnimatedFooter(
    onForgotPassword: () -> Unit,
    onRegister: () -> Unit,
    onLoginInfo: () -> Unit,
    transition: ScreenTransitionState,
    modifier: Modifier = Modifier,
    visible: MutableTransitionState<Boolean> = MutableTransitionState(true)
) {
    val componentTransitions: ComponentTransitions = LocalComponentTransitions.current
    // The footer has the largest delay and multiplier, 200 and 3, so it is configured to follow
    // the buttons.
    animateComponentVisibility(
        modifier = modifier,
        visibilityState = visible,
        enterTransition = componentTransitions.enterSlide(
            forward = transition.isForward,
            delay = 200,
            multiplier = 3
        ),
        exitTransition = componentTransitions.exitSlide(
            forward = transition.isForward,
            delay = 200,
            multiplier = 3
        ),
        transitionState = transition,
        isUiVisible = transition.isUiVisible
    ) {
        LoginFooter(
            onForgotPasswordClick = onForgotPassword,
            onRegisterClick = onRegister,
            onInfoClick = onLoginInfo,
            modifier = Modifier
        )
    }
}

// Reports the end of the screen transition once every component animation has settled.
@Composable
private fun AnimationHandling(
    handleUiEvent: (SelriLixUiEvent) -> Unit,
    emailVisible: MutableTransitionState<Boolean>,
    dividerVisible: MutableTransitionState<Boolean>,
    googleVisible: MutableTransitionState<Boolean>,
    footerVisible: MutableTransitionState<Boolean>
) {
    // The effect is keyed only on each currentState. It restarts when an animation reaches a new
    // end value, not when only a target changes.
    LaunchedEffect(
        emailVisible.currentState,
        dividerVisible.currentState,
        googleVisible.currentState,
        footerVisible.currentState
    ) {
        // For example, if the footer is still entering (current false, target true), nothing is
        // sent. When it reaches true, its key changes, the effect reruns, all four match, and the
        // event is sent.
        if (listOf(
                emailVisible,
                dividerVisible,
                googleVisible,
                footerVisible
            ).all { state ->
                state.currentState == state.targetState
            }
        ) {
            // The event can fire more than once: once whenever all four states settle after any
            // key change, such as after entering and again after exiting.
            handleUiEvent(SelriLixUiEvent.OnTransitionFinished)
        }
    }
}
