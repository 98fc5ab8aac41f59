/*
 * Wraps content in a box that follows a drag along one axis and, on release, either slides it off
 * by its full width or height and calls onDismiss, or springs it back. Drag deltas move two
 * Animatable offsets, and the offset modifier reads them at placement. The first delta of each
 * gesture fixes swipeDirection, and deltas toward a side not in directions are ignored. onDragEnd
 * then passes the chosen axis offset and the measured size to handleGesture.
 */
package ui.swipetodismiss

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch
import java.util.EnumSet
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun DlsSwipeToDismissBox(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    dismissThreshold: Float = 0.4f,
    directions: EnumSet<SwipeDirection> = EnumSet.of(
        SwipeDirection.Left,
        SwipeDirection.Right,
        SwipeDirection.Up,
        SwipeDirection.Down
    ),
    content: @Composable () -> Unit
) {
    val offsetX = remember { Animatable(0f) }
    val offsetY = remember { Animatable(0f) }
    // Null from onDragStart until the first drag delta arrives, then fixed for the rest of that
    // gesture.
    var swipeDirection by remember { mutableStateOf<SwipeAxis?>(null) }
    var boxSize by remember { mutableStateOf(IntSize.Zero) }
    val scope = rememberCoroutineScope()
    // The gesture handler is started once, so it reads the caller's latest values through these.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val currentDismissThreshold by rememberUpdatedState(dismissThreshold)
    val currentDirections by rememberUpdatedState(directions)

    Box(
        modifier = modifier
            .onSizeChanged { boxSize = it }
            .offset { IntOffset(offsetX.value.roundToInt(), offsetY.value.roundToInt()) }
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragStart = { swipeDirection = null },
                    onDragEnd = {
                        scope.launch {
                            when (swipeDirection) {
                                SwipeAxis.Horizontal ->
                                    handleGesture(boxSize.width.toFloat(), offsetX, currentDismissThreshold, currentOnDismiss)
                                SwipeAxis.Vertical ->
                                    handleGesture(boxSize.height.toFloat(), offsetY, currentDismissThreshold, currentOnDismiss)
                                // A gesture that ended before any onDrag leaves the axis null, so
                                // both offsets animate back to zero, one after the other.
                                null -> resetPosition(offsetX, offsetY)
                            }
                        }
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        if (swipeDirection == null) {
                            // Only the first delta decides this, and equal magnitudes choose
                            // Vertical, so a first delta of (3, 3) locks the gesture vertical.
                            swipeDirection =
                                if (abs(dragAmount.x) > abs(dragAmount.y)) SwipeAxis.Horizontal else SwipeAxis.Vertical
                        }
                        scope.launch {
                            when (swipeDirection) {
                                SwipeAxis.Horizontal -> {
                                    val newOffsetX = offsetX.value + dragAmount.x
                                    // A delta that would carry the offset onto a disallowed side
                                    // is dropped whole, not clamped: with only Left allowed,
                                    // offset -5 and delta +10 give 5, so the box stays at -5.
                                    if (checkHorizontalDismiss(currentDirections, newOffsetX)) {
                                        offsetX.snapTo(newOffsetX)
                                    }
                                }
                                SwipeAxis.Vertical -> {
                                    val newOffsetY = offsetY.value + dragAmount.y
                                    if (checkVerticalDismiss(currentDirections, newOffsetY)) {
                                        offsetY.snapTo(newOffsetY)
                                    }
                                }
                                null -> {}
                            }
                        }
                    }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

// value is the box extent along the swipe axis; the offset is compared to it as a fraction
private suspend fun handleGesture(
    value: Float,
    animatable: Animatable<Float, *>,
    threshold: Float,
    onDismiss: () -> Unit
) {
    // With width 400 and threshold 0.4, offset -200 gives 0.5, so the box animates to -400 before
    // onDismiss runs. Offset 160 gives exactly 0.4, which is not above it, so the box springs
    // back.
    if (abs(animatable.value) / value > threshold) {
        // onDismiss runs only after this animation completes, and the offset then stays at the
        // full extent. If a new drag snaps this Animatable first, the animation is cancelled and
        // onDismiss is skipped.
        animatable.animateTo(if (animatable.value > 0f) value else -value)
        onDismiss()
    } else {
        animatable.animateTo(0f)
    }
}

/**
 * True when the new offset lies on an allowed side. Zero passes if either horizontal direction is
 * allowed, and an empty set rejects every move.
 */
private fun checkHorizontalDismiss(directions: EnumSet<SwipeDirection>, value: Float) =
    (directions.contains(SwipeDirection.Left) && value <= 0f) ||
            (directions.contains(SwipeDirection.Right) && value >= 0f)

/**
 * Same rule on the vertical axis, where Down means a positive offset.
 */
private fun checkVerticalDismiss(directions: EnumSet<SwipeDirection>, value: Float) =
    (directions.contains(SwipeDirection.Down) && value >= 0f) ||
            (directions.contains(SwipeDirection.Up) && value <= 0f)

private suspend fun resetPosition(offsetX: Animatable<Float, *>, offsetY: Animatable<Float, *>) {
    offsetX.animateTo(0f)
    offsetY.animateTo(0f)
}
