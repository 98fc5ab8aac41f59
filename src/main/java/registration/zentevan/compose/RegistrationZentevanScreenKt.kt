/*
 * Renders the zentevan registration onboarding screen as one scrolling column of six animated
 * pieces: logo, legal text, email button, divider, Google button and info button. Each piece gets
 * its own saveable MutableTransitionState<Boolean>, which starts hidden. Every piece also receives
 * the same remembered ComponentTransitions and uiState.transitionState. The pieces slide according
 * to isForward, except the logo, which fades. Button and link clicks become
 * RegistrationZentevanUiEvent values and travel up through the single uiEventHandler. A
 * LaunchedEffect keyed on all six current states reports OnTransitionAnimationEnd whenever every
 * state has settled on its target.
 */
package registration.zentevan.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ui.buttons.TextButton
import de.bravivan.authentication.common.view.compose.ComponentTransitions
import de.bravivan.authentication.common.view.compose.OrDivider
import de.bravivan.authentication.common.view.compose.animateComponentVisibility
import de.bravivan.authentication.registration.zentevan.view.model.RegistrationZentevanUiEvent
import de.bravivan.authentication.registration.zentevan.view.model.RegistrationZentevanUiState
import de.bravivan.authentication.registration.zentevan.view.model.TransitionState
import app.htmltext.HtmlTextWithDescription as LegalText
import modifiers.customClickable
import buttontheme.PrimaryButtonTheme
import resources.R
import ui.saver.MutableTransitionStateSaver
import secondary.SecondaryButtonTheme
import resources.stringResource
import texts.R as TextsR
import app.ui.theme.ComponentSizeTokens

/**
 * Logo width only; AnimatedLogo derives the height from the drawable's viewport ratio, so a 2:1
 * viewport would give 232 by 116 dp.
 */
private val logoSize = 232.dp
/**
 * Used for both width and height, so the info icon is a 16 dp square.
 */
private val infoButtonSize = 16.dp

/**
 * Each factory starts its component hidden, with current and target state both false, so a fresh
 * state already counts as settled for checkAllStatesSettled.
 */
private fun createGoogleButtonVisibleState(): MutableTransitionState<Boolean> = MutableTransitionState(false)

private fun createInfoButtonVisibleState(): MutableTransitionState<Boolean> = MutableTransitionState(false)

private fun createLogoVisibleState(): MutableTransitionState<Boolean> = MutableTransitionState(false)

private fun createLegalTextVisibleState(): MutableTransitionState<Boolean> = MutableTransitionState(false)

private fun createEmailButtonVisibleState(): MutableTransitionState<Boolean> = MutableTransitionState(false)

private fun createDividerVisibleState(): MutableTransitionState<Boolean> = MutableTransitionState(false)

/**
 * True when every given state has finished moving, meaning currentState equals targetState; with
 * no arguments all() returns true. Example: a logo at current false and target true makes the
 * whole check false.
 */
private fun checkAllStatesSettled(vararg states: MutableTransitionState<Boolean>) =
    states.all { it.currentState == it.targetState }

/**
 * Composable function to render the onboarding screen of the registration zentevan.
 * The UI state is passed as parameter [uiState].
 * User actions are passed on via [uiEventHandler].
 * Optionally, a [modifier] argument can be provided to modify the appearance. (see [Modifier]).
 *
 *  The onboarding screen shows an [AnimatedLogo], an [AnimatedDivider] along with a few buttons
 *  and a legal text (see [AnimatedGoogleButton], [AnimatedInfoButton], [AnimatedLegacyText], [AnimatedEmailButton]).
 *  Each of them is shown and hidden via [animateComponentVisibility].
 *  [ComponentTransitions] define the enter and exit transitions of the content.
 */
@Composable
fun RegistrationZentevanScreen(
    uiState: RegistrationZentevanUiState,
    uiEventHandler: (RegistrationZentevanUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Column applies this scroll state before the horizontal padding, so the padding sits
    // inside the scrolling content rather than around the viewport.
    val scrollState = rememberScrollState()
    // transitions shared by all animated components
    val componentTransitions = remember {
        // Built once per composition by remember, so every component reads the same transition
        // factory instead of a new one on each recomposition.
        ComponentTransitions()
    }

    // rememberSaveable with MutableTransitionStateSaver keeps each visibility state across
    // recreation; the lambda runs only when nothing was saved.
    val isGoogleButtonVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { createGoogleButtonVisibleState() }
    val isInfoButtonVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { createInfoButtonVisibleState() }
    val isLogoVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { createLogoVisibleState() }
    val isLegalTextVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { createLegalTextVisibleState() }
    val isEmailButtonVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { createEmailButtonVisibleState() }
    val isDividerVisible = rememberSaveable(saver = MutableTransitionStateSaver()) { createDividerVisibleState() }


    // Children are laid out top to bottom in a fixed order. Only the legal text changes place, so
    // the rest always reads logo, email, divider, Google, info.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = ComponentSizeTokens.componentSize20),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            AnimatedLogo(
                transitionState = uiState.transitionState,
                componentTransitions = componentTransitions,
                visible = isLogoVisible,
                modifier = Modifier.weight(1f)
            )

            if (uiState.isLegalTextAboveButtons) {
                // One of two mutually exclusive placements of the legal text, chosen by
                // isLegalTextAboveButtons. Both placements share isLegalTextVisible, so switching
                // placement keeps its animation state.
                AnimatedLegacyText(
                    transitionState = uiState.transitionState,
                    componentTransitions = componentTransitions,
                    visible = isLegalTextVisible,
                    onLinkClicked = uiEventHandler,
                )
            }

            AnimatedEmailButton(
                transitionState = uiState.transitionState,
                componentTransitions = componentTransitions,
                visible = isEmailButtonVisible,
                isLoading = uiState.isLoading,
                onEmailButtonClicked = uiEventHandler
            )

            AnimatedDivider(
                transitionState = uiState.transitionState,
                componentTransitions = componentTransitions,
                visible = isDividerVisible
            )

            AnimatedGoogleButton(
                transitionState = uiState.transitionState,
                componentTransitions = componentTransitions,
                visible = isGoogleButtonVisible,
                onGoogleButtonClicked = uiEventHandler,
                isLoading = uiState.isLoading,
            )

            AnimatedInfoButton(
                transitionState = uiState.transitionState,
                componentTransitions = componentTransitions,
                visible = isInfoButtonVisible,
                onInfoButtonClicked = uiEventHandler,
                modifier = Modifier.align(Alignment.End)
            )

            if (!uiState.isLegalTextAboveButtons) {
                // The below-buttons placement; the negated flag means the legal text is composed
                // at most once per pass.
                AnimatedLegacyText(
                    transitionState = uiState.transitionState,
                    componentTransitions = componentTransitions,
                    visible = isLegalTextVisible,
                    onLinkClicked = uiEventHandler,
                )
            }

            val visibleStates = listOf(
                isGoogleButtonVisible,
                isLegalTextVisible,
                isEmailButtonVisible,
                isDividerVisible,
                isInfoButtonVisible,
                isLogoVisible
            ).map { it.currentState }.toTypedArray()

            // Checks if transition is running - onTransitionAnimationEnd event gets triggered immediately after
            LaunchedEffect(*visibleStates) {
                // The effect is keyed on the six currentState values, so it restarts each time any
                // component's current state flips. It then re-reads all six states and fires only
                // when none of them is mid-animation.
                if (checkAllStatesSettled(
                        isGoogleButtonVisible,
                        isLegalTextVisible,
                        isEmailButtonVisible,
                        isDividerVisible,
                        isInfoButtonVisible,
                        isLogoVisible
                    )
                ) {
                    // Each restart that finds everything settled sends this event, so it can
                    // arrive several times, for example after components appear and again after
                    // they hide.
                    uiEventHandler(RegistrationZentevanUiEvent.OnTransitionAnimationEnd)
                }
            }
        }
    )
}

/**
 * Slides the or-divider in or out, taking the direction from transitionState.isForward, with 32 dp
 * of vertical padding around it.
 */
@Composable
private fun AnimatedDivider(
    transitionState: TransitionState,
    componentTransitions: ComponentTransitions,
    visible: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier
) {
    //manage transitions for the or divider
    val enter = componentTransitions.enterSlide(transitionState.isForward)
    // Enter and exit are recomputed on every recomposition, so a change in isForward applies to
    // the next animation.
    val exit = componentTransitions.exitSlide(transitionState.isForward)

    // Every Animated helper passes the same set of inputs here: its visibility state,
    // transitionState and the isUiVisible flag. Only the transitions and the content differ
    // between helpers.
    animateComponentVisibility(
        modifier = modifier,
        visibilityState = visible,
        enterTransition = enter,
        exitTransition = exit,
        transitionState = transitionState,
        isUiVisible = transitionState.isUiVisible
    ) {
        OrDivider(
            modifier = modifier
                .padding(vertical = ComponentSizeTokens.componentSize32)
        )
    }
}

/**
 * Shows the full-width primary email button; the loading flag comes straight from
 * uiState.isLoading.
 */
@Composable
private fun AnimatedEmailButton(
    transitionState: TransitionState,
    componentTransitions: ComponentTransitions,
    visible: MutableTransitionState<Boolean>,
    isLoading: Boolean,
    onEmailButtonClicked: (RegistrationZentevanUiEvent.OnEmailButtonClicked) -> Unit,
    modifier: Modifier = Modifier
) {
    //manage transitions for the E-Mail Button
    val enter = componentTransitions.enterSlide(transitionState.isForward)
    val exit = componentTransitions.exitSlide(transitionState.isForward)

    animateComponentVisibility(
        modifier = modifier,
        visibilityState = visible,
        enterTransition = enter,
        exitTransition = exit,
        transitionState = transitionState,
        isUiVisible = transitionState.isUiVisible
    ) {
        // onEmailButtonClicked is typed to the specific event, yet the screen passes the general
        // uiEventHandler. This compiles because a function that accepts the supertype also
        // satisfies a parameter of the subtype.
        TextButton(
            text = stringResource(R.string.email_button),
            textSkin = PrimaryButtonTheme.textSkin(),
            buttonSkin = PrimaryButtonTheme.buttonSkin(),
            modifier = modifier
                .fillMaxWidth(),
            isLoading = isLoading,
            onClick = { onEmailButtonClicked(RegistrationZentevanUiEvent.OnEmailButtonClicked) }
        )
    }
}

/**
 * Google button in the secondary theme with the Google icon and 16 dp below it. It shares
 * isLoading with the email button, so both show loading together.
 */
@Composable
private fun AnimatedGoogleButton(
    transitionState: TransitionState,
    componentTransitions: ComponentTransitions,
    visible: MutableTransitionState<Boolean>,
    isLoading: Boolean,
    onGoogleButtonClicked: (RegistrationZentevanUiEvent.OnGoogleButtonClicked) -> Unit,
    modifier: Modifier = Modifier
) {
    //manage transitions for the google button
    val enter = componentTransitions.enterSlide(transitionState.isForward)
    val exit = componentTransitions.exitSlide(transitionState.isForward)

    animateComponentVisibility(
        modifier = modifier,
        visibilityState = visible,
        enterTransition = enter,
        exitTransition = exit,
        transitionState = transitionState,
        isUiVisible = transitionState.isUiVisible
    ) {
        TextButton(
            text = stringResource(R.string.google_button),
            textSkin = SecondaryButtonTheme.textSkin(),
            buttonSkin = SecondaryButtonTheme.buttonSkin(),
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = ComponentSizeTokens.componentSize16),
            isLoading = isLoading,
            icon = R.drawable.ic_google,
            onClick = { onGoogleButtonClicked(RegistrationZentevanUiEvent.OnGoogleButtonClicked) },
        )
    }
}

/**
 * Small tappable info icon; the caller aligns it to the end edge of the column.
 */
@Composable
private fun AnimatedInfoButton(
    transitionState: TransitionState,
    componentTransitions: ComponentTransitions,
    visible: MutableTransitionState<Boolean>,
    onInfoButtonClicked: (RegistrationZentevanUiEvent.OnInfoButtonClicked) -> Unit,
    modifier: Modifier = Modifier
) {
    //manage transitions for the information button
    val enter = componentTransitions.enterSlide(transitionState.isForward)
    val exit = componentTransitions.exitSlide(transitionState.isForward)

    animateComponentVisibility(
        modifier = modifier,
        visibilityState = visible,
        enterTransition = enter,
        exitTransition = exit,
        transitionState = transitionState,
        isUiVisible = transitionState.isUiVisible
    ) {
        // customClickable makes the image itself the tap target that sends OnInfoButtonClicked.
        // The content description comes from the texts resources, so accessibility services can
        // announce the icon.
        Image(
            modifier = modifier
                .padding(bottom = ComponentSizeTokens.componentSize16)
                .width(infoButtonSize)
                .height(infoButtonSize)
                .customClickable { onInfoButtonClicked(RegistrationZentevanUiEvent.OnInfoButtonClicked) },
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_info),
            contentDescription = stringResource(TextsR.string.info_button_description)
        )
    }
}

/**
 * Legal text with links; each tapped link is wrapped in OnLinkClicked, carrying the link value up
 * to the screen's handler.
 */
@Composable
private fun AnimatedLegacyText(
    transitionState: TransitionState,
    componentTransitions: ComponentTransitions,
    visible: MutableTransitionState<Boolean>,
    onLinkClicked: (RegistrationZentevanUiEvent.OnLinkClicked) -> Unit,
    modifier: Modifier = Modifier
) {
    val enter = componentTransitions.enterSlide(transitionState.isForward)
    val exit = componentTransitions.exitSlide(transitionState.isForward)

    animateComponentVisibility(
        modifier = modifier,
        visibilityState = visible,
        enterTransition = enter,
        exitTransition = exit,
        transitionState = transitionState,
        isUiVisible = transitionState.isUiVisible
    ) {
        // Arguments are positional, so their order must match HtmlTextWithDescription's parameter
        // list. animateContentSize smooths changes in the size of the text block.
        LegalText(
            R.color.legal_text,
            { link ->
                onLinkClicked(RegistrationZentevanUiEvent.OnLinkClicked(link))
            },
            stringResource(TextsR.string.legal_text),
            R.style.legal_text,
            modifier
                .padding(bottom = ComponentSizeTokens.componentSize32)
                .animateContentSize(),
            4,
            R.color.legal_text,
            true
        )
    }
}

/**
 * The logo fades in and out instead of sliding, so it ignores isForward. The Box centers it within
 * the space the caller's weight(1f) modifier gives it.
 */
@Composable
private fun AnimatedLogo(
    transitionState: TransitionState,
    componentTransitions: ComponentTransitions,
    visible: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier
) {

    val drawable = ImageVector.vectorResource(id = R.drawable.logo)
    // Width divided by height of the vector viewport; aspectRatio uses it so the logo keeps its
    // proportions at 232 dp wide.
    val logoRatio = drawable.viewportWidth / drawable.viewportHeight
    //manage transitions for the logo
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The fades are created inside the Box scope but depend on nothing from transitionState.
        val enter = componentTransitions.enterFade()
        val exit = componentTransitions.exitFade()

        animateComponentVisibility(
            modifier = modifier,
            visibilityState = visible,
            enterTransition = enter,
            exitTransition = exit,
            transitionState = transitionState,
            isUiVisible = transitionState.isUiVisible
        ) {
            // ContentScale.Fit together with the computed aspect ratio scales the vector without
            // cropping or stretching it.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.logo),
                contentDescription = null,
                modifier = modifier
                    .width(logoSize)
                    .aspectRatio(logoRatio),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
        }
    }
}
