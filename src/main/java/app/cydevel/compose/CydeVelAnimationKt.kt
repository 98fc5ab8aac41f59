/*
 * Plays a one-shot entrance-and-exit animation: a composable creates seven remembered states, and
 * an effect fires a long-press haptic, runs three animation phases over those states and then
 * calls onDismiss. The same state instances are wrapped in a CydeVelAnimation, so readers of that
 * object see each frame the effect writes. Every phase waits for all of its parallel animations,
 * so phases never overlap.
 */
package app.cydevel.compose

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import de.bravivan.messaging.cydevel.view.model.CydeVelAnimation

@Composable
fun rememberAndRunCydeVelAnimation(
    onDismiss: () -> Unit
): CydeVelAnimation {
    val hapticFeedback = LocalHapticFeedback.current

    // States
    val scaleAnimationState = remember { mutableFloatStateOf(0f) }
    val alphaAnimationState = remember { mutableFloatStateOf(0.5f) }
    val ringScaleAnimationState = remember { mutableFloatStateOf(0.2f) }
    // Starts 110 below the resting position and is driven to 0 in the second phase.
    val offsetYAnimationState = remember { mutableFloatStateOf(110f) }
    val zoomOutScaleState = remember { mutableFloatStateOf(1f) }
    val zoomOutAlphaState = remember { mutableFloatStateOf(1f) }
    val isRingVisibleState = remember { mutableStateOf(false) }

    // Run animation
    LaunchedEffect(Unit) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        launchAnimations(
            scaleAnimationState,
            alphaAnimationState,
            ringScaleAnimationState,
            isRingVisibleState,
            offsetYAnimationState,
            zoomOutScaleState,
            zoomOutAlphaState
        )
        onDismiss()
    }

    // encapsulate
    return remember {
        CydeVelAnimation(
            scaleAnimationState,
            alphaAnimationState,
            ringScaleAnimationState,
            offsetYAnimationState,
            zoomOutScaleState,
            zoomOutAlphaState,
            isRingVisibleState
        )
    }
}

// Runs the phases one after another; the animations within a phase run in parallel.
private suspend fun launchAnimations(
    scale: MutableFloatState,
    alpha: MutableFloatState,
    ringScale: MutableFloatState,
    isRingVisible: MutableState<Boolean>,
    offsetY: MutableFloatState,
    zoomOutScale: MutableFloatState,
    zoomOutAlpha: MutableFloatState
) {
    // Zero, so the third phase follows the second immediately.
    val animationDelay = 0L

    coroutineScope {
        launch { animateValue(scale, 0f, 1.53f, tween(durationMillis = 1_000, delayMillis = 0)) }
        launch { animateValue(alpha, 0.5f, 1f, tween(durationMillis = 1_000, delayMillis = 0)) }
        launch { animateValue(ringScale, 0.2f, 1.2f, tween(durationMillis = 1_000, delayMillis = 0)) }
    }

    // The ring appears only after it has grown to 1.2, then settles back to 1 in the next phase.
    isRingVisible.value = true

    coroutineScope {
        launch { animateValue(ringScale, 1.2f, 1f, tween(durationMillis = 400, delayMillis = 0)) }
        // A spring has no fixed duration, so this phase lasts until the spring settles, or 400 ms
        // if that is longer.
        launch { animateValue(offsetY, 110f, 0f, spring(dampingRatio = 0.75f, stiffness = 50f)) }
    }

    delay(animationDelay)

    coroutineScope {
        // Returns scale and alpha to their starting values while the zoom-out layer shrinks to 0.2
        // and fades to 0, all over 600 ms.
        launch { animateValue(scale, 1.53f, 0f, tween(durationMillis = 600, delayMillis = 0)) }
        launch { animateValue(alpha, 1f, 0.5f, tween(durationMillis = 600, delayMillis = 0)) }
        launch { animateValue(zoomOutScale, 1f, 0.2f, tween(durationMillis = 600, delayMillis = 0)) }
        launch { animateValue(zoomOutAlpha, 1f, 0f, tween(durationMillis = 600, delayMillis = 0)) }
    }
}

private suspend fun animateValue(
    state: MutableFloatState,
    from: Float,
    to: Float,
    animationSpec: AnimationSpec<Float>
) {
    // animate suspends until the end and calls the block on each frame; writing floatValue updates
    // snapshot state, so readers recompose.
    animate(from, to, animationSpec = animationSpec) { value, _ ->
        state.floatValue = value
    }
}
