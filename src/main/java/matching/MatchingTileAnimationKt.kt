/*
 * Builds the animated state for a pair of mirrored tiles and an overlay, both as fixed snapshots
 * and as a composable that runs the animation. The two factories return ready-made end states,
 * opaque or transparent. The composable remembers its own mutable states and starts parallel
 * slide, fade and tilt animations once. A saved flag makes later compositions write the end values
 * directly instead of animating again. The right tile always mirrors the left, with its x offset
 * and rotation negated.
 */
package matching

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gives the end pose: alpha 1, left tile at +offsetX tilted by -offsetRotation, right tile
 * mirrored.
 */
public fun createVisibleTransform(
  offsetX: Dp = DefaultOffsetX,
  offsetRotation: Float = DefaultOffsetRotation,
): TileAnimationSet {
  return TileAnimationSet(
    overlayAlpha = mutableFloatStateOf(1f),
    leftTile = TileAnimationState(
      alphaAnimation = mutableFloatStateOf(1f),
      posXAnimation = mutableStateOf(offsetX),
      rotationAnimation = mutableFloatStateOf(-offsetRotation),
    ),
    rightTile = TileAnimationState(
      alphaAnimation = mutableFloatStateOf(1f),
      posXAnimation = mutableStateOf(-offsetX),
      rotationAnimation = mutableFloatStateOf(offsetRotation),
    ),
  )
}

/**
 * Same geometry as createVisibleTransform, but every alpha is 0, so the tiles sit in their final
 * pose while invisible.
 */
public fun createHiddenTransform(
  offsetX: Dp,
  offsetRotation: Float,
): TileAnimationSet {
  return TileAnimationSet(
    overlayAlpha = mutableFloatStateOf(0f),
    leftTile = TileAnimationState(
      alphaAnimation = mutableFloatStateOf(0f),
      posXAnimation = mutableStateOf(offsetX),
      rotationAnimation = mutableFloatStateOf(-offsetRotation),
    ),
    rightTile = TileAnimationState(
      alphaAnimation = mutableFloatStateOf(0f),
      posXAnimation = mutableStateOf(-offsetX),
      rotationAnimation = mutableFloatStateOf(offsetRotation),
    ),
  )
}

@Composable
public fun rememberAndRunMatchingTileAnimation(
  tileWidth: Dp,
  offsetRotation: Float = 12f,
  offsetX: Dp = DefaultOffsetX,
  initialOffsetRotation: Float = DefaultOffsetRotation,
  swapDelayMillis: Int = 1200,
  appearAnimationDuration: Int = 200,
  appearAnimationSpec: AnimationSpec<Float> =
    tween(durationMillis = swapDelayMillis, delayMillis = appearAnimationDuration, easing = easing),
  onAnimationEnd: () -> Unit = {},
): TileAnimationSet {
  val overlayAlpha = remember {
    mutableFloatStateOf(0f)
  }

  // On the first frame the tiles start one tileWidth to either side of centre, with the overlay
  // transparent.
  val initialPosX = remember {
    mutableStateOf(tileWidth)
  }

  val rightPosX = remember {
    mutableStateOf(-tileWidth)
  }

  val leftRotation = remember {
    mutableFloatStateOf(-offsetRotation)
  }

  val rightRotation = remember {
    mutableFloatStateOf(offsetRotation)
  }

  // Only this flag is saveable; the plain remembered states reset when restored, so the else
  // branch rewrites their final values.
  val isAnimationInProgress = rememberSaveable {
    mutableStateOf(true)
  }

  // Lets the running effect call the newest callback without restarting.
  val actualAnimationEnd = rememberUpdatedState(onAnimationEnd)

  if (isAnimationInProgress.value) {
    // Keyed on Unit, so new parameter values never restart a running animation.
    LaunchedEffect(Unit) {
      // Suspends until all four children finish, so the flag clears only after the longest
      // animation.
      coroutineScope {
        launch {
          animate(
            initialValue = tileWidth.value,
            targetValue = offsetX.value,
            initialVelocity = 0f,
            animationSpec = appearAnimationSpec,
          ) { v, delta ->
            initialPosX.value = v.dp
            // For example, v = 3 puts the left tile at 3.dp and the right tile at -3.dp.
            rightPosX.value = -v.dp
          }
        }

        launch {
          animate(
            initialValue = 0f,
            targetValue = 1f,
            initialVelocity = 0f,
            animationSpec =
              tween(
                durationMillis = swapDelayMillis,
                delayMillis = appearAnimationDuration,
                easing = easing,
              ),
          ) { v, _ ->
            overlayAlpha.floatValue = v
          }
        }

        // The tilt eases from offsetRotation, 12 by default, down to initialOffsetRotation, 3 by
        // default.
        launch {
          animate(
            initialValue = offsetRotation,
            targetValue = initialOffsetRotation,
            initialVelocity = 0f,
            animationSpec =
              tween(
                durationMillis = swapDelayMillis,
                delayMillis = appearAnimationDuration,
                easing = easing,
              ),
          ) { v, _ ->
            leftRotation.floatValue = -v
            rightRotation.floatValue = v
          }
        }

        launch {
          delay(swapDelayMillis.toLong())
          actualAnimationEnd.value()
        }
      }
      // If the effect is cancelled first, the flag stays true and the animation restarts from its
      // start values.
      isAnimationInProgress.value = false
    }
  } else {
    // The animation has already run: set the final values directly.
    overlayAlpha.floatValue = 1f
    initialPosX.value = offsetX
    leftRotation.floatValue = -initialOffsetRotation
    rightPosX.value = -offsetX
    rightRotation.floatValue = initialOffsetRotation
  }

  // Overlay and both tile alphas share one state object, and the set keeps the same identity
  // across recompositions.
  val result = remember {
    TileAnimationSet(
      overlayAlpha = overlayAlpha,
      leftTile = TileAnimationState(
        alphaAnimation = overlayAlpha,
        posXAnimation = initialPosX,
        rotationAnimation = leftRotation,
      ),
      rightTile = TileAnimationState(
        alphaAnimation = overlayAlpha,
        posXAnimation = rightPosX,
        rotationAnimation = rightRotation,
      ),
    )
  }
  return result
}

private val easing = CubicBezierEasing(0.42f, 0f, 0.31f, 1f)

/**
 * Used as the default end offset by both createVisibleTransform and the composable.
 */
internal val DefaultOffsetX = 3.dp

internal const val DefaultOffsetRotation = 3f
