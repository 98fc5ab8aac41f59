/*
 * Draws the country step of registration as a scrolling column of three parts: a headline, a
 * country drop-down and a next button. Each part is wrapped in animateComponentVisibility with its
 * own saved MutableTransitionState, and all three share one ComponentTransitions. Everything shown
 * comes from RegistrationCountryUiState, and every user action goes out as a
 * RegistrationCountryUiEvent through the single handler. An effect watches the three visibility
 * states and reports OnTransitionAnimationEnd once all of them have settled.
 */
package registration.country.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.network.auth.StringIds
import app.strings.RegistrationStringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.authentication.common.view.compose.ComponentTransitions
import de.bravivan.authentication.common.view.compose.RegistrationNextButton
import de.bravivan.authentication.common.view.compose.animateComponentVisibility
import de.bravivan.authentication.registration.country.view.model.NextButtonState
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUi
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUiEvent
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUiState
import de.bravivan.authentication.registration.country.view.model.TransitionState
import de.bravivan.authentication.registration.country.view.model.isEnabled
import de.bravivan.authentication.registration.country.view.model.isLoading
import ui.saver.MutableTransitionStateSaver
import spacers.ColumnSpacerXL4

/**
 * The visible flag only seeds the three transition states when they are first created. Because
 * they are rememberSaveable, later changes to visible do not reset them, and their saved values
 * are restored after recreation.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RegistrationCountryScreen(
        uiState: RegistrationCountryUiState,
        uiEventHandler: (RegistrationCountryUiEvent) -> Unit,
        modifier: Modifier = Modifier,
        visible: Boolean = false
) {
    val scrollState = rememberScrollState()

    // A single instance, kept across recompositions, supplies the enter and exit slides for all
    // three parts.
    val componentTransitions = remember { ComponentTransitions() }

    // Each part has its own state so each can finish its animation separately, and the effect
    // below waits on all three.
    val visibilityStateForHeadline =
            rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(visible) }
    val visibilityStateForCountries =
            rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(visible) }
    val visibilityStateForNextButton =
            rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(visible) }

    // Start and end padding use componentSize20, the top uses screenPadding and the bottom uses
    // componentSize56. Content taller than the screen scrolls.
    Column(
            modifier =
                    modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                            .padding(
                                    start = ComponentSizeTokens.componentSize20,
                                    top = screenPadding,
                                    end = ComponentSizeTokens.componentSize20,
                                    bottom = ComponentSizeTokens.componentSize56
                            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {

        // The headline is hidden from screen readers.
        AnimatedHeadline(
                modifier = Modifier.semantics { invisibleToUser() },
                visibilityState = visibilityStateForHeadline,
                state = uiState.transitionState,
                componentTransitions = componentTransitions
        )

        ColumnSpacerXL4()

        // Gets the same transitionState as the headline and the button, so all three parts slide
        // with the same isForward direction.
        AnimatedCountriesList(
                state = uiState.transitionState,
                visibilityState = visibilityStateForCountries,
                countries = uiState.countries,
                componentTransitions = componentTransitions,
                uiEventHandler = uiEventHandler
        )

        Spacer(modifier = Modifier.weight(1f))

        // Centered on its own, overriding the column's start alignment.
        AnimatedNextButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                visibilityTransitionState = visibilityStateForNextButton,
                transition = uiState.transitionState,
                animationFactory = componentTransitions,
                nextButtonState = uiState.nextButtonState,
                uiEventHandler = uiEventHandler
        )
    }

    // Handle UI state transitions
    LaunchedEffect(
            visibilityStateForHeadline.currentState,
            visibilityStateForCountries.currentState,
            visibilityStateForNextButton.currentState
    ) {
        // The effect restarts whenever any currentState changes, but it reports the end only when
        // all three states have reached their targets. A MutableTransitionState starts with
        // current equal to target, so on a first composition with no animation pending the event
        // is sent at once. While the button, for example, is still moving from false to true,
        // nothing is sent.
        if (visibilityStateForHeadline.targetState ==
                        visibilityStateForHeadline.currentState &&
                        visibilityStateForCountries.targetState ==
                                visibilityStateForCountries.currentState &&
                        visibilityStateForNextButton.targetState ==
                                visibilityStateForNextButton.currentState
        ) {
            uiEventHandler(RegistrationCountryUiEvent.OnTransitionAnimationEnd)
        }
    }
}

/**
 * Passes the direction plus 100 and 2 to enterSlide and exitSlide, unlike the headline, which uses
 * the defaults, and the button, which uses 300 and 4.
 */
@Composable
private fun AnimatedCountriesList(
        state: TransitionState,
        visibilityState: MutableTransitionState<Boolean>,
        countries: List<RegistrationCountryUi>,
        componentTransitions: ComponentTransitions,
        uiEventHandler: (RegistrationCountryUiEvent) -> Unit
) = animateComponentVisibility(
        visibilityState = visibilityState,
        enterTransition =
                componentTransitions.enterSlide(state.isForward, 100, 2),
        exitTransition = componentTransitions.exitSlide(state.isForward, 100, 2),
        transitionState = state,
        isUiVisible = state.isUiVisible
) {
    // Both content descriptions are read from string resources each time this content composes,
    // and they reach the drop-down as one object.
    val countryDropDownListAccessibility =
            CountryDropDownListAccessibility(
                    defaultContentDescription = stringResource(StringIds.HIDDEN_COMPONENTS),
                    selectedContentDescription = stringResource(StringIds.REGISTRATION_COUNTRY_DD_SELECTED)
            )

    // The chosen country is wrapped in OnCountrySelected, and opening the list sends
    // OnSpinnerOpened.
    CountriesDropDownList(
            countries = countries,
            onCountrySelected = {
                uiEventHandler(RegistrationCountryUiEvent.OnCountrySelected(it))
            },
            accessibility = countryDropDownListAccessibility,
            onExpanded = { uiEventHandler(RegistrationCountryUiEvent.OnSpinnerOpened) }
    )
}

/**
 * Public, unlike the other two parts. Its handler only takes OnNextButtonClicked, yet the screen
 * can pass its handler for every RegistrationCountryUiEvent because a function type accepts a
 * handler for a wider parameter type. The enabled and loading flags come from NextButtonState
 * through the isEnabled and isLoading extensions.
 */
@Composable
fun AnimatedNextButton(
        transition: TransitionState,
        visibilityTransitionState: MutableTransitionState<Boolean>,
        animationFactory: ComponentTransitions,
        nextButtonState: NextButtonState,
        uiEventHandler: (RegistrationCountryUiEvent.OnNextButtonClicked) -> Unit,
        modifier: Modifier = Modifier
) = animateComponentVisibility(
        modifier = modifier,
        visibilityState = visibilityTransitionState,
        enterTransition =
                animationFactory.enterSlide(transition.isForward, 300, 4),
        exitTransition =
                animationFactory.exitSlide(transition.isForward, 300, 4),
        transitionState = transition,
        isUiVisible = transition.isUiVisible
) {
    RegistrationNextButton(
            isEnabled = nextButtonState.isEnabled,
            onClick = { uiEventHandler(RegistrationCountryUiEvent.OnNextButtonClicked) },
            isLoading = nextButtonState.isLoading
    )
}

/**
 * Only the direction is passed to the slides, so the default parameters of ComponentTransitions
 * apply.
 */
@Composable
private fun AnimatedHeadline(
        visibilityState: MutableTransitionState<Boolean>,
        modifier: Modifier = Modifier,
        state: TransitionState,
        componentTransitions: ComponentTransitions
) = animateComponentVisibility(
        modifier = modifier,
        visibilityState = visibilityState,
        isUiVisible = state.isUiVisible,
        enterTransition = componentTransitions.enterSlide(state.isForward),
        exitTransition = componentTransitions.exitSlide(state.isForward),
        transitionState = state,
) {
    // The caller's modifier is applied here as well as on the animated wrapper, so the
    // invisibleToUser semantics from the screen also lands on the Text itself.
    Text(
            text = stringResource(RegistrationStringIds.REGISTRATION_SLIDE_TITLE_1),
            modifier = modifier.fillMaxWidth(),
            style = DlsFont.h300Highlight(DlsColor.textPrimary)
    )
}

/**
 * Top gap above the headline. It sits inside the scrolling column, so it scrolls away with the
 * content.
 */
private val screenPadding = 124.dp
