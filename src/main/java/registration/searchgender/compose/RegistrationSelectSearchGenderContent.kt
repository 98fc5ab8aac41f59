/*
 * Renders the registration step where the user picks which genders to search for, as a scrolling
 * column with a headline, one selection button per entry in the ui state, a legal text and a next
 * button. Each block is wrapped in animateComponentVisibility, driven by the shared
 * TransitionState, and has its own MutableTransitionState kept across recreation with
 * rememberSaveable. Clicks go to the caller's handler as RegistrationSelectSearchGenderUiEvent
 * values. Once the tracked transitions settle, the content reports OnAnimationFinished.
 */
package registration.searchgender.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.buttons.SelectionButton
import ui.buttons.SelectionState
import de.bravivan.authentication.common.view.compose.ComponentTransitions
import de.bravivan.authentication.common.view.compose.RegistrationNextButton
import de.bravivan.authentication.common.view.compose.animateComponentVisibility
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSelectSearchGenderUiState
import de.bravivan.authentication.registration.searchgender.view.model.SearchGenderInformation
import de.bravivan.authentication.registration.searchgender.view.model.TransitionState
import de.bravivan.diversity.contract.domain.model.Gender
import resources.formattedStringResource
import ui.saver.MutableTransitionStateSaver
import spacers.ColumnSpacerL
import spacers.ColumnSpacerXl4
import app.network.auth.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

/**
 * Top padding of the scrolling column, placed above the headline.
 */
private val ContentSpacing = 124.dp

// True once every transition has reached its target state.
private fun allStatesEqual(vararg states: MutableTransitionState<Boolean>): Boolean {
    // Returns false at the first state that is still moving, for example current false with target
    // true. With no arguments the loop never runs and the result is true.
    for (state in states) {
        if (state.currentState != state.targetState) {
            return false
        }
    }
    return true
}

/**
 * Creates the five visibility states once per saved instance, lays out the column and watches four
 * of the states. selectedState is seeded from uiState.isSearchGenderSelected only when it is first
 * created. rememberSaveable has no keys here, so later uiState values do not reset it.
 */
@Composable
public fun RegistrationSelectSearchGenderContent(uiState: RegistrationSelectSearchGenderUiState, animationFactory: ComponentTransitions, uiEventHandler: (RegistrationSelectSearchGenderUiEvent) -> Unit) {
    val scrollState = rememberScrollState()
    // Each state is saved and restored through MutableTransitionStateSaver, so after recreation it
    // keeps its saved position instead of being rebuilt by its create function.
    val editState: MutableTransitionState<Boolean> = rememberSaveable(saver = MutableTransitionStateSaver()) { createEditState() }
    val contentState: MutableTransitionState<Boolean> = rememberSaveable(saver = MutableTransitionStateSaver()) { createContentState() }
    val focusState: MutableTransitionState<Boolean> = rememberSaveable(saver = MutableTransitionStateSaver()) { createFocusState() }
    val selectedState: MutableTransitionState<Boolean> = rememberSaveable(saver = MutableTransitionStateSaver()) { createSelectedState(uiState) }
    val loadingState: MutableTransitionState<Boolean> = rememberSaveable(saver = MutableTransitionStateSaver()) { createLoadingState() }
    val contentModifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrollState)
        .padding(
            start = ComponentSizeTokens.componentSize20,
            top = ContentSpacing,
            end = ComponentSizeTokens.componentSize20,
            bottom = ComponentSizeTokens.componentSize56,
        )
    Column(
        modifier = contentModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // States are paired with blocks by position, not by name: editState drives the headline,
        // contentState the buttons, focusState the outer legal block, selectedState the legal text
        // inside it, and loadingState the next button.
        AnimatedHeadline(uiState.transitionState, editState, animationFactory)
        ColumnSpacerXl4()
        // With an empty map the buttons block is skipped. contentState is then never handed to
        // animateComponentVisibility and stays at its created false/false, which the check below
        // counts as settled.
        if (uiState.searchGenders.isNotEmpty()) {
            AnimatedGenderButtons(uiState.transitionState, uiState.searchGenders, contentState, animationFactory, uiEventHandler)
        }
        ColumnSpacerXl4()
        // Argument order matters here: selectedState fills the legalContentState parameter and
        // focusState fills visibleState.
        AnimatedLegalText(uiState.transitionState, uiState.isSearchGenderSelected, selectedState, focusState, animationFactory)
        Spacer(Modifier.weight(1.0F))
        ColumnSpacerL()
        val nextButtonModifier = Modifier
            .align(Alignment.End)
            .padding(top = ComponentSizeTokens.componentSize16)
        AnimatedNextButton(uiState.transitionState, uiState.isSearchGenderSelected, loadingState, animationFactory, uiEventHandler, nextButtonModifier)
    }
    // The keys are only the four current states, so the effect restarts when one of them moves,
    // not when only a target changes. selectedState is in neither the keys nor the check, so the
    // legal text appearing or disappearing never holds back or triggers OnAnimationFinished.
    LaunchedEffect(editState.currentState, contentState.currentState, focusState.currentState, loadingState.currentState) {
        // Example: edit, content and focus at true/true with loading at false/true gives false,
        // and nothing is sent. When loading reaches true the key changes, the effect reruns and
        // the event is sent. Each rerun that finds all four settled sends it again.
        if (allStatesEqual(editState, contentState, focusState, loadingState)) {
            uiEventHandler(RegistrationSelectSearchGenderUiEvent.OnAnimationFinished)
        }
    }
}

@Composable
private fun AnimatedHeadline(state: TransitionState, visibleState: MutableTransitionState<Boolean>, animationFactory: ComponentTransitions) {
    // The headline's slides get only the direction from TransitionState.isForward, with no extra
    // arguments.
    animateComponentVisibility(
        visibilityState = visibleState,
        enterTransition = animationFactory.enterSlide(state.isForward),
        exitTransition = animationFactory.exitSlide(state.isForward),
        transitionState = state,
        isUiVisible = state.isUiVisible,
    ) {
        Text(text = formattedStringResource(StringIds.searchGenderHeadline))
    }
}

@Composable
private fun AnimatedGenderButtons(
    state: TransitionState,
    searchGenders: Map<Gender, SearchGenderInformation>,
    visibleState: MutableTransitionState<Boolean>,
    animationFactory: ComponentTransitions,
    uiEventHandler: (RegistrationSelectSearchGenderUiEvent) -> Unit,
) {
    // Uses the same slide pair as the headline, plus the arguments 100 and 2. The legal text
    // passes 200 and 2 and the next button 300 and 4, so each block gets its own variant from the
    // factory.
    animateComponentVisibility(
        visibilityState = visibleState,
        enterTransition = animationFactory.enterSlide(state.isForward, 100, 2),
        exitTransition = animationFactory.exitSlide(state.isForward, 100, 2),
        transitionState = state,
        isUiVisible = state.isUiVisible,
    ) {
        GenderButtons(searchGenders, uiEventHandler)
    }
}

@Composable
private fun GenderButtons(
    searchGenders: Map<Gender, SearchGenderInformation>,
    uiEventHandler: (RegistrationSelectSearchGenderUiEvent) -> Unit = {},
) {
    Column(verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSizeGap)) {
        // Draws one button per map entry, in the map's iteration order. Each click lambda captures
        // that entry's gender key, so the event names the tapped gender. isSelected only picks
        // which state is drawn; changing the selection is left to the event handler.
        for ((gender, information) in searchGenders) {
            val selectionState = if (information.isSelected) SelectionState.SELECTED else SelectionState.DESELECTED
            SelectionButton(
                label = information.genderText,
                state = selectionState,
                onClickListener = { uiEventHandler(RegistrationSelectSearchGenderUiEvent.OnSearchGenderSelected(gender)) },
            )
        }
    }
}

@Composable
private fun AnimatedLegalText(
    state: TransitionState,
    isSearchGenderSelected: Boolean,
    legalContentState: MutableTransitionState<Boolean>,
    visibleState: MutableTransitionState<Boolean>,
    animationFactory: ComponentTransitions,
) {
    // Two nested visibilities: the outer one follows the screen transition like the other blocks,
    // and the inner one follows isSearchGenderSelected. The text therefore shows only while a
    // gender is selected and the outer block is visible.
    animateComponentVisibility(
        visibilityState = visibleState,
        enterTransition = animationFactory.enterSlide(state.isForward, 200, 2),
        exitTransition = animationFactory.exitSlide(state.isForward, 200, 2),
        transitionState = state,
        isUiVisible = state.isUiVisible,
    ) {
        // Here a plain Boolean serves as both transitionState and isUiVisible, so this inner block
        // reacts only to the selection flag.
        animateComponentVisibility(
            visibilityState = legalContentState,
            enterTransition = animationFactory.defaultEnter(),
            exitTransition = animationFactory.defaultExit(),
            transitionState = isSearchGenderSelected,
            isUiVisible = isSearchGenderSelected,
        ) {
            LegalContent()
        }
    }
}

@Composable
internal fun LegalContent() {
    // animateContentSize animates changes in the text's measured size instead of letting them
    // jump.
    Text(
        text = formattedStringResource(StringIds.searchGenderLegalText),
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.componentSizeGap),
        style = DlsFont.body(DlsColor.secondaryText),
    )
}

@Composable
private fun AnimatedNextButton(
    state: TransitionState,
    isSearchGenderSelected: Boolean,
    visibleState: MutableTransitionState<Boolean>,
    animationFactory: ComponentTransitions,
    uiEventHandler: (RegistrationSelectSearchGenderUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    animateComponentVisibility(
        modifier = modifier,
        visibilityState = visibleState,
        enterTransition = animationFactory.enterSlide(state.isForward, 300, 4),
        exitTransition = animationFactory.exitSlide(state.isForward, 300, 4),
        transitionState = state,
        isUiVisible = state.isUiVisible,
    ) {
        // isSearchGenderSelected is the button's first argument. Every click sends
        // OnNextButtonClicked, and what the flag changes about the button is decided inside
        // RegistrationNextButton.
        RegistrationNextButton(
            isSearchGenderSelected,
            { uiEventHandler(RegistrationSelectSearchGenderUiEvent.OnNextButtonClicked) },
            modifier,
        )
    }
}

/**
 * Runs only when there is no saved value. The state starts with current and target both equal to
 * the present selection.
 */
private fun createSelectedState(uiState: RegistrationSelectSearchGenderUiState) : MutableTransitionState<Boolean> {
    return MutableTransitionState(uiState.isSearchGenderSelected)
}

/**
 * This state and the next three start at false for both current and target. allStatesEqual counts
 * them as settled until animateComponentVisibility moves a target.
 */
private fun createEditState() : MutableTransitionState<Boolean> {
    return MutableTransitionState(false)
}

private fun createContentState() : MutableTransitionState<Boolean> {
    return MutableTransitionState(false)
}

private fun createFocusState() : MutableTransitionState<Boolean> {
    return MutableTransitionState(false)
}

private fun createLoadingState() : MutableTransitionState<Boolean> {
    return MutableTransitionState(false)
}
