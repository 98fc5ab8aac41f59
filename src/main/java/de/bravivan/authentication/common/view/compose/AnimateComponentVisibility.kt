/*
 * Wraps Compose `AnimatedVisibility` around a transition state that the caller owns. An effect
 * sets that state's target to the requested visibility, which starts the enter or exit animation.
 * The lowercase variant only renames parameters and forwards them.
 */
package de.bravivan.authentication.common.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

@Composable
fun AnimateComponentVisibility(
    modifier: Modifier = Modifier,
    state: MutableTransitionState<Boolean>,
    enter: EnterTransition,
    exit: ExitTransition,
    launchedEffectKey: Any,
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // The caller keeps the state, so it can check the animation's progress, for example with
    // `transitionsSettled`.
    AnimatedVisibility(
        visibleState = state,
        modifier = modifier,
        enter = enter,
        exit = exit
    ) {
        content()
    }
    // The effect reruns only when `launchedEffectKey` changes, so a new `visible` value with an
    // unchanged key is not applied.
    LaunchedEffect(key1 = launchedEffectKey) {
        state.targetState = visible
    }
}

/**
 * [AnimateComponentVisibility] under the parameter names of the registration screens: the
 * [visibilityState] is driven to [isUiVisible] whenever [transitionState] changes.
 */
@Composable
fun animateComponentVisibility(
    modifier: Modifier = Modifier,
    visibilityState: MutableTransitionState<Boolean>,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    transitionState: Any,
    isUiVisible: Boolean,
    content: @Composable () -> Unit
) = AnimateComponentVisibility(
    modifier = modifier,
    state = visibilityState,
    enter = enterTransition,
    exit = exitTransition,
    launchedEffectKey = transitionState,
    visible = isUiVisible,
    content = content
)
