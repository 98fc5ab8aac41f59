/*
 * Draws a scrollable registration step where the user picks one intent from a list and then goes
 * on with a next button. The headline, the intent list and the next button each get their own
 * MutableTransitionState, and each is wrapped in AnimateComponentVisibility, driven by the shared
 * TransitionState's isUiVisible and isForward(). Picking an intent or pressing next only sends an
 * event through the handler, so the selection lives in the passed state. OnTransitionAnimationEnd
 * is sent once all three visibility states have settled.
 */
package registration.userintent.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp
import de.bravivan.authentication.common.view.compose.AnimateComponentVisibility
import de.bravivan.authentication.common.view.compose.ComponentTransitions
import de.bravivan.authentication.common.view.compose.RegistrationNextButton
import de.bravivan.authentication.registration.userintent.view.model.RegistrationUserIntentUiEvent
import de.bravivan.authentication.registration.userintent.view.model.RegistrationUserIntentUiState
import de.bravivan.authentication.registration.userintent.view.model.TransitionState
import de.bravivan.authentication.registration.userintent.view.model.UserIntentUiState
import app.ui.theme.ComponentSizeTokens
import app.ui.resources.StringResources
import app.network.auth.StringIds
import ui.saver.MutableTransitionStateSaver
import ui.buttons.SelectionButton
import ui.buttons.SelectionState
import spacers.Spacers

/**
 * Besides scroll and visibility state, this holds no state of its own, so the caller must feed
 * back a new uiState after each event.
 */
@Composable
fun RegistrationUserIntentScreen(
    uiState: RegistrationUserIntentUiState,
    uiEventHandler: (RegistrationUserIntentUiEvent) -> Unit
) {
    val scrollState = rememberScrollState()
    // The transitions factory is kept across recompositions but not saved, unlike the three
    // visibility states below.
    val transitionsFactory = remember { ComponentTransitions() }
    // rememberSaveable with the saver keeps a component's visibility across recreation. A fresh
    // screen starts each component hidden (false), so its first appearance can animate in.
    val headlineState = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    val intentButtonsState = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }
    val nextButtonState = rememberSaveable(saver = MutableTransitionStateSaver()) { MutableTransitionState(false) }

    Column(
        modifier = Modifier.fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(
                start = ComponentSizeTokens.instance.getComponentSize12(),
                top = contentTopPadding,
                end = ComponentSizeTokens.instance.getComponentSize12(),
                bottom = ComponentSizeTokens.instance.getContentBottomPadding()
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Inside with(uiState) the receiver this is uiState, so the spacers below need the Column
        // scope passed as this@Column.
        with(uiState) {
            Headline(transitionState, transitionsFactory, headlineState)
            Spacers.columnSpacerXl(this@Column)
            // uiEventHandler accepts any RegistrationUserIntentUiEvent, so it fits the narrower
            // OnUserIntentSelected handler this parameter expects.
            IntentButtons(transitionState, userIntents, intentButtonsState, transitionsFactory, uiEventHandler)
            Spacer(modifier = Modifier.weight(1f))
            Spacers.columnSpacerXl4(this@Column)
            NextButton(
                transitionState,
                nextButtonState,
                transitionsFactory,
                isNextButtonEnabled,
                uiEventHandler,
                Modifier.align(Alignment.End)
            )
        }
    }
    // Reports the end of the animations once every component has reached its target visibility.
    LaunchedEffect(headlineState.currentState, intentButtonsState.currentState, nextButtonState.currentState) {
        // The effect restarts whenever any currentState changes, yet it compares target and
        // current for all three. For example, with the headline already visible and the next
        // button still going from false to true, nothing is sent until that last change finishes.
        if (headlineState.targetState == headlineState.currentState &&
            intentButtonsState.targetState == intentButtonsState.currentState &&
            nextButtonState.targetState == nextButtonState.currentState
        ) {
            uiEventHandler(RegistrationUserIntentUiEvent.OnTransitionAnimationEnd)
        }
    }
}

@Composable
private fun Headline(
    transitionState: TransitionState,
    transitionsFactory: ComponentTransitions,
    visibilityState: MutableTransitionState<Boolean>
) {
    // The headline passes no delay or multiplier. The other two components pass increasing values:
    // 100 and 2 for the intents, 300 and 4 for the next button.
    AnimateComponentVisibility(
        state = visibilityState,
        enter = transitionsFactory.enterSlide(transitionState.isForward()),
        exit = transitionsFactory.exitSlide(transitionState.isForward()),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible
    ) {
        RegistrationUserIntentHeadline()
    }
}

@Composable
private fun IntentButtons(
    transitionState: TransitionState,
    userIntents: List<UserIntentUiState>,
    visibilityState: MutableTransitionState<Boolean>,
    transitionsFactory: ComponentTransitions,
    onUiEvent: (RegistrationUserIntentUiEvent.OnUserIntentSelected) -> Unit
) {
    AnimateComponentVisibility(
        state = visibilityState,
        enter = transitionsFactory.enterSlide(
            forward = transitionState.isForward(),
            delay = 100,
            multiplier = 2
        ),
        exit = transitionsFactory.exitSlide(
            forward = transitionState.isForward(),
            delay = 100,
            multiplier = 2
        ),
        launchedEffectKey = transitionState,
        visible = transitionState.isUiVisible
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.instance.getItemSpacing()),
            horizontalAlignment = Alignment.Start
        ) {
            // The index is ignored, so each entry becomes one SelectionButton in list order, and
            // an empty list leaves an empty column.
            userIntents.forEachIndexed { _, userIntent ->
                val intentText = StringResources.getString(userIntent.userIntent.text)
                val isSelected = userIntent.selectionState == SelectionState.SELECTED
                val accessibilityState = if (isSelected) StringResources.getString(StringIds.selectedStateDescription) else StringResources.getString(StringIds.notSelectedStateDescription)
                // A selected button gets no accessibility click action below, so its action label
                // is never used.
                val clickActionLabel = if (isSelected) "" else StringResources.getString(StringIds.selectActionLabel)

                SelectionButton(
                    label = intentText,
                    modifier = Modifier.clearAndSetSemantics {
                        // The intent text and its selection state are joined by a newline into a
                        // single description.
                        contentDescription = "$intentText\n$accessibilityState"
                        // Only unselected intents expose an accessibility click. The touch
                        // onClickListener below has no such check, so tapping a selected button
                        // still sends OnUserIntentSelected.
                        if (userIntent.selectionState != SelectionState.SELECTED) {
                            onClick(clickActionLabel) {
                                onUiEvent(
                                    RegistrationUserIntentUiEvent.OnUserIntentSelected(userIntent.userIntent)
                                )
                                // Returning true reports the accessibility action as handled.
                                true
                            }
                        }
                    },
                    state = userIntent.selectionState,
                    onClickListener = { onUiEvent(RegistrationUserIntentUiEvent.OnUserIntentSelected(userIntent.userIntent)) }
                )
            }
        }
    }
}

/**
 * Unlike the other two component functions this one is public. It takes a narrower handler that
 * only accepts OnNextButtonClicked.
 */
@Composable
fun NextButton(
    transition: TransitionState,
    visibilityTransitionState: MutableTransitionState<Boolean>,
    animationFactory: ComponentTransitions,
    isNextButtonEnabled: Boolean,
    uiEventHandler: (RegistrationUserIntentUiEvent.OnNextButtonClicked) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same modifier is given both to this wrapper and to the inner RegistrationNextButton.
    AnimateComponentVisibility(
        modifier = modifier,
        state = visibilityTransitionState,
        enter = animationFactory.enterSlide(
            forward = transition.isForward(),
            delay = 300,
            multiplier = 4
        ),
        exit = animationFactory.exitSlide(
            forward = transition.isForward(),
            delay = 300,
            multiplier = 4
        ),
        launchedEffectKey = transition,
        visible = transition.isUiVisible
    ) {
        // The enabled flag comes straight from uiState, and a click only sends the
        // OnNextButtonClicked object.
        RegistrationNextButton(
            isNextButtonEnabled,
            { uiEventHandler(RegistrationUserIntentUiEvent.OnNextButtonClicked) },
            modifier = modifier
        )
    }
}

/**
 * The top padding is a fixed value, while start, end and bottom padding come from
 * ComponentSizeTokens.
 */
private val contentTopPadding = 124.dp
