/*
 * Renders one registration screen where the user picks a gender from a scrolling list, with a
 * headline, one selection button per gender, an optional hint or settings block and a next button.
 * All data comes down from the ui state, and every user action goes back up as an event through
 * onEvent. Each block sits in its own saved visibility transition and slides in and out in the
 * direction given by the shared transition state. The root composable tracks the next button's
 * position inside the scroll content, scrolls to it when the gender choice flips, and reports
 * OnAnimationFinished once the four outer transitions have settled.
 */
package mygender

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import ui.buttons.SelectionButton
import ui.buttons.SelectionState
import de.bravivan.authentication.common.view.compose.animateComponentVisibility
import de.bravivan.authentication.common.view.compose.ComponentTransitions
import de.bravivan.authentication.common.view.compose.RegistrationNextButton
import de.bravivan.authentication.registration.mygender.view.model.RegistrationSelectMyGenderAttributesVisibility
import de.bravivan.authentication.registration.mygender.view.model.RegistrationSelectMyGenderUiEvent
import de.bravivan.authentication.registration.mygender.view.model.RegistrationSelectMyGenderUiState
import de.bravivan.authentication.registration.mygender.view.model.TransitionState
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra
import app.ui.components.DlsDivider
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsShapes
import kotlinx.coroutines.launch
import modifiers.clickableArea
import resources.stringResource
import ui.saver.MutableTransitionStateSaver
import spacers.columnSpacerL
import spacers.columnSpacerXl
import spacers.columnSpacerXl4
import app.network.auth.StringIds
import kotlin.math.roundToInt

/**
 * Top padding inside the scroll content, so when unscrolled the first block starts 124 dp below
 * the viewport's top edge.
 */
private val contentTopOffset = 124.dp

/**
 * Wires the ui state into the animated blocks and forwards every event from them unchanged to
 * onEvent; animationFactory supplies all slide and fade transitions.
 */
@Composable
fun RegistrationSelectMyGenderContent(
    uiState: RegistrationSelectMyGenderUiState,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit = {},
    animationFactory: ComponentTransitions
) {
    with(uiState) {
        // Gender.UNKNOWN stands for no choice yet; this flag enables the next button, keys the
        // scroll effect and sets the first state of the attribute block's visibility.
        val isUserSelectedGender = selectedGender != Gender.UNKNOWN
        val coroutineScope = rememberCoroutineScope()

        // Y of the next button in scroll-content coordinates, written by the button's
        // onGloballyPositioned and read by the scroll effect.
        var offset by remember { mutableFloatStateOf(0f) }
        // Window y of the scrolling list's viewport, written by onGloballyPositioned on the column.
        var listTop by remember { mutableFloatStateOf(0f) }
        val listState = rememberScrollState()
        // True once the list has scrolled by at least one pixel; derivedStateOf means readers
        // recompose only when this crosses zero, not on every scrolled pixel.
        val isTopElementVisible = remember { derivedStateOf { listState.value > 0 } }

        // Each visibility state goes through rememberSaveable with a saver, so its progress
        // survives recreation; starting at false lets the block play its enter animation.
        val animationHeadlineY = rememberSaveable(saver = MutableTransitionStateSaver()) {
            MutableTransitionState(false)
        }
        val animationGendersY = rememberSaveable(saver = MutableTransitionStateSaver()) {
            MutableTransitionState(false)
        }
        val animationBottomTextY = rememberSaveable(saver = MutableTransitionStateSaver()) {
            MutableTransitionState(false)
        }
        // Unlike the others, this one starts visible when a gender is already chosen, so the
        // attributes show at once instead of fading in.
        val animationGenderAttributesY = rememberSaveable(saver = MutableTransitionStateSaver()) {
            MutableTransitionState(isUserSelectedGender)
        }
        val animationNextButtonY = rememberSaveable(saver = MutableTransitionStateSaver()) {
            MutableTransitionState(false)
        }

        // Scrolls to the next button whenever the gender selection changes
        LaunchedEffect(isUserSelectedGender) {
            coroutineScope.launch {
                // The target is the next button's y within the scrolled content, rounded to whole
                // pixels, used as a scroll value; a button at y 812.6 scrolls to 812, and
                // animateScrollTo clamps anything past the end of the list.
                listState.animateScrollTo(
                    offset.roundToInt(),
                    tween(durationMillis = 450, easing = FastOutSlowInEasing)
                )
            }
        }

        // Sent on every composition of this body; the value is true only while the scroll value is
        // 0, i.e. the list sits at its top.
        onEvent.invoke(RegistrationSelectMyGenderUiEvent.OnScrolledToTopEvent(!isTopElementVisible.value))

        // onGloballyPositioned comes before verticalScroll, so it measures the fixed viewport; the
        // padding comes after, so it sits inside the scrolled content and moves with it.
        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    listTop = coordinates.positionInWindow().y
                }
                .verticalScroll(listState)
                .fillMaxSize()
                .padding(
                    start = ComponentSizeTokens.contentPadding,
                    top = contentTopOffset,
                    end = ComponentSizeTokens.contentPadding,
                    bottom = ComponentSizeTokens.bottomPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedHeadline(
                state = transitionState,
                animationFactory = animationFactory,
                visibilityState = animationHeadlineY
            )

            columnSpacerXl4()

            // With an empty gender map the whole button block is left out of the column.
            if (genders.isNotEmpty()) {
                AnimatedGenderButtons(
                    state = transitionState,
                    map = genders,
                    gender = selectedGender,
                    animationFactory = animationFactory,
                    visibilityState = animationGendersY,
                    onEvent = onEvent
                )
            }

            // NONE drops this block together with its spacer; BottomText picks between HINT and
            // ATTRIBUTES.
            if (genderAttributesVisibility != RegistrationSelectMyGenderAttributesVisibility.NONE) {
                columnSpacerXl4()

                AnimatedBottomText(
                    state = uiState,
                    animationFactory = animationFactory,
                    visibilityState = animationBottomTextY,
                    visibilityState2 = animationGenderAttributesY,
                    isUserSelectedGender = isUserSelectedGender,
                    onEvent = onEvent
                )
            }

            Spacer(Modifier.weight(1f))

            columnSpacerL()

            // The button's window y minus the viewport's window y, plus the current scroll, gives
            // its y in the content: window y 900, viewport top 100 and scroll 50 give 850.
            AnimatedNextButton(
                modifier = Modifier
                    .align(Alignment.End)
                    .onGloballyPositioned { coordinates ->
                        offset = coordinates.positionInWindow().y - listTop + listState.value
                    },
                state = transitionState,
                animationFactory = animationFactory,
                visibilityState = animationNextButtonY,
                enabled = isUserSelectedGender,
                onEvent = onEvent
            )
        }

        // Restarts whenever any of the four outer states changes its current value, so the check
        // below runs again after each block settles; the attribute state is not among them, so
        // fading the attributes in or out does not trigger this.
        LaunchedEffect(
            animationHeadlineY.currentState,
            animationGendersY.currentState,
            animationBottomTextY.currentState,
            animationNextButtonY.currentState
        ) {
            if (allTransitionsFinished(
                    animationHeadlineY, animationGendersY, animationBottomTextY, animationNextButtonY
                )
            ) {
                // Sent from each restart in which all four states have reached their targets, not
                // just once per screen.
                onEvent(RegistrationSelectMyGenderUiEvent.OnAnimationFinished)
            }
        }
    }
}

/**
 * Slides the headline block in or out, with the direction taken from whether the screen transition
 * runs forward.
 */
@Composable
private fun AnimatedHeadline(
    state: TransitionState,
    animationFactory: ComponentTransitions,
    visibilityState: MutableTransitionState<Boolean>
) {
    animateComponentVisibility(
        visibilityState = visibilityState,
        enterTransition = animationFactory.enterSlide(state.isForward()),
        exitTransition = animationFactory.exitSlide(state.isForward()),
        transitionState = state,
        isUiVisible = state.isUiVisible
    ) {
    }
}

@Composable
private fun AnimatedGenderButtons(
    state: TransitionState,
    map: Map<Gender, String>,
    gender: Gender,
    animationFactory: ComponentTransitions,
    visibilityState: MutableTransitionState<Boolean>,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit,
) {
    // Same factory calls as the headline, with 100 and 2 as extra arguments; the bottom text
    // passes 200 and 2, the next button 300 and 4.
    animateComponentVisibility(
        visibilityState = visibilityState,
        enterTransition = animationFactory.enterSlide(state.isForward(), 100, 2),
        exitTransition = animationFactory.exitSlide(state.isForward(), 100, 2),
        transitionState = state,
        isUiVisible = state.isUiVisible
    ) {
        // The trailing lambda hands each OnGenderSelected event straight to the screen's onEvent.
        GenderButtons(
            genders = map,
            gender = gender
        ) { onEvent(it) }
    }
}

@Composable
private fun AnimatedNextButton(
    modifier: Modifier,
    state: TransitionState,
    animationFactory: ComponentTransitions,
    visibilityState: MutableTransitionState<Boolean>,
    enabled: Boolean,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit,
) {
    // The caller's modifier carries the End alignment and the position tracking that feeds the
    // scroll target.
    animateComponentVisibility(
        modifier = modifier,
        visibilityState = visibilityState,
        enterTransition = animationFactory.enterSlide(state.isForward(), 300, 4),
        exitTransition = animationFactory.exitSlide(state.isForward(), 300, 4),
        transitionState = state,
        isUiVisible = state.isUiVisible
    ) {
        // Stays in the layout while no gender is chosen, shown with isEnabled false; a click sends
        // OnNextButtonClicked.
        RegistrationNextButton(
            isEnabled = enabled,
            modifier = modifier,
            onClick = { onEvent(RegistrationSelectMyGenderUiEvent.OnNextButtonClicked) }
        )
    }
}

@Composable
private fun AnimatedBottomText(
    state: RegistrationSelectMyGenderUiState,
    animationFactory: ComponentTransitions,
    visibilityState: MutableTransitionState<Boolean>,
    visibilityState2: MutableTransitionState<Boolean>,
    isUserSelectedGender: Boolean,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit
) {
    // The outer layer follows the screen's slide transition; the inner layer fades its content in
    // or out on its own when the gender choice flips.
    animateComponentVisibility(
        visibilityState = visibilityState,
        enterTransition = animationFactory.enterSlide(state.transitionState.isForward(), 200, 2),
        exitTransition = animationFactory.exitSlide(state.transitionState.isForward(), 200, 2),
        transitionState = state.transitionState,
        isUiVisible = state.transitionState.isUiVisible
    ) {

        // Here a Boolean serves as both the transition state and the visibility flag, so the hint
        // or settings show only after a gender has been chosen.
        animateComponentVisibility(
            visibilityState = visibilityState2,
            enterTransition = animationFactory.defaultEnter(),
            exitTransition = animationFactory.defaultExit(),
            transitionState = isUserSelectedGender,
            isUiVisible = isUserSelectedGender,
        ) {
            BottomText(
                state = state,
                isUserSelectedGender = isUserSelectedGender,
                onEvent = onEvent
            )
        }
    }
}

// True when every given state has reached its target state.
private fun allTransitionsFinished(vararg states: MutableTransitionState<Boolean>) =
    states.all { it.currentState == it.targetState }

/**
 * Picks the content for genderAttributesVisibility; the else branch covers NONE and any other
 * value, which the caller already keeps out by its check.
 */
@Composable
private fun BottomText(
    state: RegistrationSelectMyGenderUiState,
    isUserSelectedGender: Boolean,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit
) = with(state) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (genderAttributesVisibility) {
            RegistrationSelectMyGenderAttributesVisibility.HINT -> {
                GenderAddMoreLaterHintContent(legalText)
            }

            RegistrationSelectMyGenderAttributesVisibility.ATTRIBUTES -> {
                GenderAttributesMoreSettingContent(
                    state,
                    isUserSelectedGender,
                    onEvent
                )
            }

            else -> {
                // no-op
            }
        }
        // Added after whichever branch ran, including the empty one.
        columnSpacerXl()
    }
}

/**
 * Shows a fixed hint string from StringIds above the legal text.
 */
@Composable
private fun GenderAddMoreLaterHintContent(legalText: String) {
    Text(
        text = stringResource(StringIds.genderHint),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.textPadding),
        style = DlsFont.f050Highlight(DlsColor.supportLight100)
    )
    LegalContent(legalText)
}

/**
 * Resolves the setting labels from StringIds and passes them with the state's values into
 * SettingsOptions; a click on the category area becomes OnMoreAboutGenderClicked.
 */
@Composable
private fun GenderAttributesMoreSettingContent(
    state: RegistrationSelectMyGenderUiState,
    isUserSelectedGender: Boolean,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit
) {
    with(state) {
        SettingsOptions(
            selectedGenderText = selectedGenderText,
            selectedAttribute = selectedQuameTra,
            isUserSelectedGender = isUserSelectedGender,
            stringIdSettingCategory = stringResource(StringIds.quameTraTitle),
            stringIdSettingCategoryOption = stringResource(StringIds.showGenderInProfile),
            shouldShowGenderInProfile = shouldShowGenderInProfile,
            stringIdSettingPrimaryClick = stringResource(StringIds.genderInProfilePrefix),
            onEvent = { onEvent(it) },
            onMoreAboutGenderClicked = {
                onEvent(RegistrationSelectMyGenderUiEvent.OnMoreAboutGenderClicked)
            }
        )

        LegalContent(legalText)
    }
}

/**
 * animateContentSize comes first in the chain, so a change in the legal text's length animates the
 * full padded height.
 */
@Composable
private fun LegalContent(legalText: String) {
    Text(
        text = legalText,
        modifier = Modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.textPadding)
            .padding(top = ComponentSizeTokens.contentPadding),
        style = DlsFont.f100Default(
            DlsColor.supportLight100,
        )
    )
}

/**
 * Shows one button per map entry in the map's iteration order, labelled with the entry's value.
 */
@Composable
private fun GenderButtons(
    genders: Map<Gender, String>,
    gender: Gender,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit = {}
) {

    Column(
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.itemSpacing)
    ) {
        genders.forEach { currentGender ->
            val state = when {
                gender == Gender.UNKNOWN -> SelectionState.INITIAL
                currentGender.key == gender -> SelectionState.SELECTED
                else -> SelectionState.DESELECTED
            }
            SelectionButton(
                label = currentGender.value,
                state = state,
                onClickListener = {
                    if (gender != currentGender.key) {
                        onEvent(
                            RegistrationSelectMyGenderUiEvent.OnGenderSelected(
                                currentGender.key
                            )
                        )
                    }
                },
            )
        }
    }
}

/**
 * Lays out two settings rows in a rounded gray card: an attribute category that opens more info,
 * and a show-in-profile toggle.
 */
@Composable
private fun SettingsOptions(
    selectedGenderText: String,
    selectedAttribute: QuameTra?,
    isUserSelectedGender: Boolean,
    stringIdSettingCategory: String,
    stringIdSettingCategoryOption: String,
    shouldShowGenderInProfile: Boolean,
    stringIdSettingPrimaryClick: String,
    onEvent: (RegistrationSelectMyGenderUiEvent) -> Unit,
    onMoreAboutGenderClicked: () -> Unit,
) {
    // Saved across recreation, so the attribute row knows whether it was last shown.
    val isVisible = rememberSaveable { mutableStateOf(false) }
    // Rebuilt whenever selectedAttribute changes, starting from the last saved visibility and
    // aiming at visible only when an attribute exists; going from null to set starts at false with
    // target true, so the value expands in, and the saved flag then becomes true.
    val attributeVisibleState = remember(selectedAttribute) {
        MutableTransitionState(isVisible.value).apply {
            targetState = selectedAttribute != null
            isVisible.value = selectedAttribute != null
        }
    }

    // The 2 dp padding comes before the clip, so the gray fills only the rounded inner shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp)
            .clip(RoundedCornerShape(DlsShapes.cornerRadius))
            .background(Color.LightGray)
    ) {
        // The whole category area, label and value, reacts to a click, not just the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickableArea(onClick = { onMoreAboutGenderClicked() })
                .padding(horizontal = ComponentSizeTokens.contentPadding, vertical = 12.dp)
        ) {
            Text(
                text = stringIdSettingCategory,
                style = DlsFont.settingLabel()
            )
            AnimatedVisibility(visibleState = attributeVisibleState) {
                Text(
                    text = selectedAttribute?.name ?: "",
                    modifier = Modifier.padding(top = ComponentSizeTokens.itemSpacing),
                    color = DlsColor.supportDark200,
                    style = DlsFont.settingValue()
                )
            }
        }

        DlsDivider(Modifier.padding(start = ComponentSizeTokens.contentPadding))

        // A tap anywhere on the row sends the negation of the current setting, so with
        // shouldShowGenderInProfile false it sends true; the switch sends its new checked value in
        // the same event.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = true,
                    onClick = {
                        onEvent.invoke(
                            RegistrationSelectMyGenderUiEvent.OnShowGenderInProfileClicked(
                                !shouldShowGenderInProfile
                            )
                        )
                    }
                )
                .padding(horizontal = ComponentSizeTokens.contentPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        vertical = if (isUserSelectedGender && shouldShowGenderInProfile) {
                            ComponentSizeTokens.textPadding
                        } else {
                            0.dp
                        }
                    )
            ) {
                Text(
                    text = stringIdSettingCategoryOption,
                    style = DlsFont.settingLabel()
                )
                // The subtitle is the prefix text joined directly to the selected gender text,
                // with no separator added here.
                AnimatedVisibility(visible = isUserSelectedGender && shouldShowGenderInProfile) {
                    Text(
                        text = "$stringIdSettingPrimaryClick$selectedGenderText",
                        modifier = Modifier.padding(top = ComponentSizeTokens.itemSpacing),
                        color = DlsColor.supportDark200,
                        style = DlsFont.settingValue()
                    )
                }
            }

            // checked follows the state alone; the switch changes only after the event leads to a
            // new shouldShowGenderInProfile.
            Switch(
                checked = shouldShowGenderInProfile,
                onCheckedChange = {
                    onEvent.invoke(
                        RegistrationSelectMyGenderUiEvent.OnShowGenderInProfileClicked(it)
                    )
                },
            )
        }
    }
}
