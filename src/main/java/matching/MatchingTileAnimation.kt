package matching

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The tile animation set of the two matching tiles plus the vertical offset of the pair, for tiles
 * that drop in from above. The states are read where they are used (inside graphicsLayer), so an
 * animation frame does not recompose.
 */
class MatchingTileAnimation(
    private val topAnimation: State<Dp>,
    val tileAnimationSet: TileAnimationSet,
) {
    // Raw dp value of the vertical offset, not converted to pixels
    fun getTop(): Float {
        // For a 24.dp offset this returns 24f on every screen, whatever the density.
        return topAnimation.value.value
    }
}

/**
 * The start position of the drop-in: both tiles [expectedTop] above their resting place, the left
 * tile tilted by the negated [rotationPathStart] and the right one by [rotationPathStart].
 */
fun createTileAnimation(
    expectedTop: Dp,
    rotationPathStart: Float,
): MatchingTileAnimation {
    // Nothing here animates these states, so the pair stays at the start position and tilt.
    return createTileAnimation(
        top = mutableStateOf(expectedTop),
        rotation = mutableFloatStateOf(rotationPathStart),
    )
}

/**
 * Starts at [createTileAnimation] and lets the tiles fall to their resting place with
 * [animationSpec], while the tilt turns from [rotationPathStart] to [rotationPathEnd] over
 * [durationMillis] after [delayMillis].
 */
@Composable
fun rememberAndRunInitialTileAnimation(
    expectedTop: Dp,
    rotationPathStart: Float,
    durationMillis: Int,
    delayMillis: Int,
    animationSpec: AnimationSpec<Float>,
    rotationPathEnd: Float = DefaultOffsetRotation,
): MatchingTileAnimation {
    // Remembered so a recomposition keeps the running values instead of putting the tiles back at
    // the start.
    val top = remember {
        mutableStateOf(expectedTop)
    }

    // Remembered for the same reason as top, so the tilt keeps its current value across
    // recompositions.
    val rotation = remember {
        mutableFloatStateOf(rotationPathStart)
    }

    // Keyed on Unit, so later changes to the tile size or durations do not restart the animation.
    LaunchedEffect(Unit) {
        // Both animations run side by side; the effect ends when both have finished, and leaving
        // composition cancels both.
        coroutineScope {
            launch {
                // Counts from expectedTop down to 0 in dp; for example 300.dp falls from 300f to
                // 0f along animationSpec.
                animate(
                    initialValue = expectedTop.value,
                    targetValue = 0f,
                    initialVelocity = 0f,
                    animationSpec = animationSpec,
                ) { v, _ ->
                    top.value = v.dp
                }
            }

            launch {
                // The tilt uses its own tween, so it can start later and end at a different time
                // than the drop.
                animate(
                    initialValue = rotationPathStart,
                    targetValue = rotationPathEnd,
                    initialVelocity = 0f,
                    animationSpec = tween(durationMillis = durationMillis, delayMillis = delayMillis),
                ) { v, _ ->
                    rotation.floatValue = v
                }
            }
        }
    }

    // Built once; it reads the states live, so it does not need rebuilding for each frame.
    return remember {
        createTileAnimation(top = top, rotation = rotation)
    }
}

/**
 * The matching tiles moved by a [MatchingTileAnimation]: the tiles themselves are drawn by the
 * [TileAnimationSet] form, the whole pair is shifted by the animation's vertical offset.
 */
@Composable
fun MatchingTiles(
    userProfilePicture: String,
    partnerProfilePicture: String,
    needsBlur: Boolean,
    matchingTileAnimation: MatchingTileAnimation,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    MatchingTiles(
        userImageUrl = userProfilePicture,
        partnerImageUrl = partnerProfilePicture,
        isPartnerImageLocked = needsBlur,
        animationData = matchingTileAnimation.tileAnimationSet,
        modifier = modifier.graphicsLayer {
            // Read inside the layer block, so the drop only updates the layer; the dp offset
            // becomes pixels here.
            translationY = matchingTileAnimation.getTop().dp.toPx()
        },
        content = content,
    )
}

// Both tiles share the tilt state: the left tile takes the negated rotation and the right tile the
// negated offset, as in the other tile animations.
private fun createTileAnimation(
    top: State<Dp>,
    rotation: State<Float>,
): MatchingTileAnimation {
    // One alpha state shared by the overlay and both tiles; nothing here changes it from 1.
    val alpha = mutableFloatStateOf(1f)
    // Holds no value of its own, so each read follows the current rotation; a rotation of 8f reads
    // as -8f.
    val leftRotation = object : State<Float> {
        override val value: Float get() = -rotation.value
    }
    return MatchingTileAnimation(
        topAnimation = top,
        tileAnimationSet = TileAnimationSet(
            overlayAlpha = alpha,
            leftTile = TileAnimationState(
                alphaAnimation = alpha,
                posXAnimation = mutableStateOf(DefaultOffsetX),
                rotationAnimation = leftRotation,
            ),
            rightTile = TileAnimationState(
                alphaAnimation = alpha,
                posXAnimation = mutableStateOf(-DefaultOffsetX),
                rotationAnimation = rotation,
            ),
        ),
    )
}
