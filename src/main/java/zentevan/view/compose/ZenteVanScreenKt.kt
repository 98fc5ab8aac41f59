/*
 * Draws an entry screen as a scrollable, centered column of a logo, a caption and two buttons,
 * each wrapped in its own visibility animation driven by uiState.transition. The screen holds one
 * saveable MutableTransitionState per component and hands it both to that component's animation
 * and to AnimationHandling. AnimationHandling watches all four and sends OnTransitionEnd through
 * uiEventHandler once they have settled. The buttons send OnRegistrationClicked or OnLoginClicked
 * through the same handler, so the caller decides what happens next, including the following
 * transition state.
 */
package zentevan.view.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.notification.strings.StringIds
import app.notification.strings.ViewIds
import resources.stringResource
import ui.saver.MutableTransitionStateSaver as TransitionStateSaver
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.authentication.common.view.compose.AnimateComponentVisibility
import de.bravivan.authentication.common.view.compose.LocalComponentTransitions
import de.bravivan.authentication.common.view.compose.transitionsSettled
import de.bravivan.authentication.zentevan.view.model.ZenteVanTransitionState
import de.bravivan.authentication.zentevan.view.model.ZenteVanUiEvent
import de.bravivan.authentication.zentevan.view.model.ZenteVanUiState
import premium.theme.PremiumButtonTheme
import ui.buttons.TextButton
import app.ui.theme.DlsTheme
import ui.spacers.columnSpacer
import ui.spacers.columnSpacerL
import ui.spacers.columnSpacerXl

@Composable
fun ZenteVanScreen(uiState: ZenteVanUiState, uiEventHandler: (ZenteVanUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // The logo's state starts as true, so it is shown from the first frame, while the other three
    // start false and wait for their visible flag. rememberSaveable restores all four through
    // TransitionStateSaver when the screen is recreated.
    val isVisibleLogo = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(true) }
    val isVisibleText = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    val isVisibleRegister = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }
    val isVisibleLogin = rememberSaveable(saver = TransitionStateSaver()) { MutableTransitionState(false) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = contentPadding, vertical = ComponentSizeTokens.screenVerticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        columnSpacer(spacing)
        // Only the logo gets this explicit center alignment; the caption and buttons fill the
        // width instead.
        val modifierZentevan = Modifier.align(Alignment.CenterHorizontally)
        AnimatedLogo(uiState.transition, isVisibleLogo, modifierZentevan)
        columnSpacerXl()
        AnimatedText(uiState.transition, isVisibleText)
        // weight(1f) gives this spacer whatever height is left over, pushing the two buttons
        // toward the bottom, while its top padding keeps a minimum gap below the caption.
        Spacer(Modifier.padding(top = ComponentSizeTokens.spacerTopPadding).weight(1f))
        AnimatedRegisterButton(uiState.transition, isVisibleRegister, uiEventHandler)
        columnSpacerL()
        AnimatedLoginButton(uiState.transition, isVisibleLogin, uiEventHandler)
        // AnimationHandling draws nothing; it only needs the same four state objects the
        // components above animate.
        AnimationHandling(uiEventHandler, isVisibleLogo, isVisibleText, isVisibleRegister, isVisibleLogin)
    }
}

// Reports the end of the transition once all animated components have settled.
@Composable
private fun AnimationHandling(
    uiEventHandler: (ZenteVanUiEvent) -> Unit,
    isVisibleLogo: MutableTransitionState<Boolean>,
    isVisibleText: MutableTransitionState<Boolean>,
    isVisibleRegister: MutableTransitionState<Boolean>,
    isVisibleLogin: MutableTransitionState<Boolean>
) {
    // Each key is a currentState, so the effect restarts whenever any component's animation
    // reaches a new state and then re-checks whether all four have settled.
    LaunchedEffect(isVisibleLogo.currentState, isVisibleText.currentState, isVisibleRegister.currentState, isVisibleLogin.currentState) {
        if(transitionsSettled(isVisibleLogo, isVisibleText, isVisibleRegister, isVisibleLogin)) {
            uiEventHandler(ZenteVanUiEvent.OnTransitionEnd)
        }
    }
}
@Composable
private fun AnimatedLogo(state: ZenteVanTransitionState, isVisible: MutableTransitionState<Boolean>, modifier: Modifier = Modifier) {
    // Enter and exit specs come from the composition local, so whatever provides
    // LocalComponentTransitions above this screen defines their timing.
    val transitions = LocalComponentTransitions.current
    val logo = ImageVector.vectorResource(id = ViewIds.logoLogoSVG)
    // Height follows the vector's own proportions; for example, a 200 by 100 viewport gives 2, so
    // the 232.dp wide logo is drawn 116.dp tall.
    val aspectRatio = logo.viewportWidth / logo.viewportHeight
    // The logo follows isLogoVisible, while the caption and buttons follow isUiVisible, so the
    // logo can be shown or hidden independently of the rest.
    AnimateComponentVisibility(
        state = isVisible,
        enter = transitions.enterFade(LinearEasing),
        exit = transitions.exitFade(LinearEasing),
        launchedEffectKey = state,
        visible = state.isLogoVisible
    ) {
        // requiredWidth keeps the logo at 232.dp even if the padded column is narrower. A null
        // contentDescription leaves the image out of accessibility announcements.
        Image(imageVector = logo, contentDescription = null, modifier = modifier
            .requiredWidth(logoWidth)
            .aspectRatio(ratio = aspectRatio), alignment = Alignment.Center)
    }
}

/**
 * Fixed logo width; the height is derived from it through aspectRatio.
 */
private val logoWidth = 232.dp

@Composable
private fun AnimatedText(state: ZenteVanTransitionState, isVisible: MutableTransitionState<Boolean>, modifier: Modifier = Modifier) {
    val transitions = LocalComponentTransitions.current
    AnimateComponentVisibility(
        state = isVisible,
        enter = transitions.enterFade(LinearEasing),
        exit = transitions.exitFade(LinearEasing),
        launchedEffectKey = state,
        visible = state.isUiVisible
    ) {
        // The caption fills the width and centers its text, so long strings wrap symmetrically.
        Text(
            text = stringResource(id = StringIds.entryPoint),
            style = DlsFont.f100Default(DlsColor.textPrimary),
            modifier = modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun AnimatedRegisterButton(state: ZenteVanTransitionState, isVisible: MutableTransitionState<Boolean>, onUiEvent: (ZenteVanUiEvent) -> Unit, modifier: Modifier = Modifier) {
    val transitions = LocalComponentTransitions.current
    // APPEAR_INSTANTLY swaps the slide for the default fade when entering. Exit always slides,
    // with state.isForward choosing the direction.
    val enterAnimation = if(state == ZenteVanTransitionState.APPEAR_INSTANTLY)
        transitions.enterFade() else transitions.enterSlide(forward = state.isForward)
    AnimateComponentVisibility(
        state = isVisible,
        enter = enterAnimation,
        exit = transitions.exitSlide(forward = state.isForward),
        launchedEffectKey = state,
        visible = state.isUiVisible
    ) {
        // The register button uses the premium theme, which sets it apart visually from the login
        // button below.
        TextButton(
            text = stringResource(StringIds.entryRegistration),
            onClick = { onUiEvent(ZenteVanUiEvent.OnRegistrationClicked) },
            textStyle = PremiumButtonTheme.textStyle,
            buttonStyle = PremiumButtonTheme.buttonStyle,
            modifier = modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun AnimatedLoginButton(state: ZenteVanTransitionState, isVisible: MutableTransitionState<Boolean>, onUiEvent: (ZenteVanUiEvent) -> Unit, modifier: Modifier = Modifier) {
    val transitions = LocalComponentTransitions.current
    val enterAnimation = if(state == ZenteVanTransitionState.APPEAR_INSTANTLY)
        // This mirrors the register button except for its style, its event and the extra argument
        // 100 passed to both slides.
        transitions.enterFade() else transitions.enterSlide(forward = state.isForward, 100)
    AnimateComponentVisibility(
        state = isVisible,
        enter = enterAnimation,
        exit = transitions.exitSlide(forward = state.isForward, 100),
        launchedEffectKey = state,
        visible = state.isUiVisible
    ) {
        TextButton(
            text = stringResource(StringIds.entryLogin),
            onClick = { onUiEvent(ZenteVanUiEvent.OnLoginClicked) },
            textStyle = DlsTheme.buttonTextStyle,
            buttonStyle = DlsTheme.buttonStyle,
            modifier = modifier.fillMaxWidth(),
        )
    }
}

/**
 * Applied on both sides, so the content is 72.dp narrower than the screen.
 */
private val contentPadding = 36.dp
/**
 * Gap above the logo, added before any animated component.
 */
private val spacing = 54.dp
