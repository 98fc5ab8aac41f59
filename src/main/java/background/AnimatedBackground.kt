/*
 * Builds a layered, continuously animated background: one infinite transition drives blobProgress
 * from 0 to 4 and back, and a rounded step from 0 to 4 is passed to every
 * SmoothBackgroundShapesToBundle call along with a five-entry AnimationMetadata list. Inside a
 * black, blurred, horizontally squeezed Box, children draw in order, with later ones on top: a
 * translucent gradient layer, three oval bundles, the fitted blob bundle and then the morphing
 * foreground blob. The continuous progress value is read only inside lambdas, where it picks oval
 * positions and morphs the foreground outline.
 */
package background

import android.annotation.SuppressLint
import android.graphics.Path
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser
import app.ui.theme.DlsColor
import kotlin.math.roundToInt

/**
 * Applied to the outer Box, so the blur covers its black background and every child layer drawn
 * inside it.
 */
private val blurRadius = 100.dp

@Composable
fun AnimatedBackground() {
    val infiniteTransition = rememberInfiniteTransition()

    // Brush for the fitted blob bundle; the overlay layer below makes its own gradientDark() call.
    val background = AnimatedBackgroundGradientBrushes.gradientDark()
    // A solid colour rather than a brush, used to fill the morphing foreground path.
    val shape = DlsColor.supportLight060

    // Runs linearly from 0 to 4 over 15 seconds, then back from 4 to 0 over the next 15, and
    // repeats; morphingBlobPath only changes shape while the value is between 2 and 4.
    val blobProgress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(
            animation = tween(15_000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
    )

    // Rounds to the nearest step, so 1.49 gives 1 and 1.5 gives 2; derivedStateOf only notifies
    // readers when that integer changes, which happens four times per sweep instead of every
    // frame.
    val blobRenderIndex = remember { derivedStateOf { blobProgress.roundToInt() } }

    // graphicsLayer scales only the x axis to 90% about the layer centre, which is the default
    // transform origin; the fillMaxSize child makes the Box expand to the largest size its
    // constraints allow.
    Box(
        modifier = Modifier
            .background(Color.Black)
            .blur(blurRadius)
            .graphicsLayer { scaleX = 0.9f },
        contentAlignment = Alignment.Center,
    ) {
        // Full-size gradient at 40% opacity, drawn over the black background and under every shape
        // layer.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.4f)
                .background(AnimatedBackgroundGradientBrushes.gradientDark())
        )

        // Progress is passed as a lambda, so the per-frame value is read only where that lambda is
        // invoked and not while this composable composes.
        BackgroundOvals(blobRenderIndex.value) { blobProgress }

        val backgroundSize = remember { DpSize(1000.dp, 625.dp) }
        // Five entries, matching the five values the step index can take; the first four share
        // scale (1.5, 3) and differ only in offset, and the last is scaled (2, 2) and rotated by
        // 10.
        val backgroundParams: List<AnimationMetadata> = rememberAnimationMetadata(
            params = arrayOf(
                AnimationMetadata(DpOffset((-76).dp, 648.dp), Offset(1.5f, 3f)),
                AnimationMetadata(DpOffset((-76).dp, 419.dp), Offset(1.5f, 3f)),
                AnimationMetadata(DpOffset((-103).dp, 153.dp), Offset(1.5f, 3f)),
                AnimationMetadata(DpOffset(0.dp, 191.dp), Offset(1.5f, 3f)),
                AnimationMetadata(
                    offset = DpOffset((-191).dp, (-191).dp),
                    scale = Offset(2f, 2f),
                    rotation = 10f,
                ),
            )
        )

        SmoothBackgroundShapesToBundle(
            index = blobRenderIndex.value,
            rotationDuration = 3750,
            backgroundSize,
            params = backgroundParams,
            { drawBlob(background) },
        )

        // Foreground steps mostly vary alpha: 0.8 for both large 2.8-scale steps, then 0.6, 0.3
        // and 0.8 at one shared offset and a scale of 2.
        val foregroundParams = rememberAnimationMetadata(
            params = arrayOf(
                AnimationMetadata(
                    offset = DpOffset(380.dp, 480.dp),
                    scale = Offset(2.8f, 2.8f),
                    alpha = 0.8f
                ),
                AnimationMetadata(
                    offset = DpOffset(440.dp, 480.dp),
                    scale = Offset(2.8f, 2.8f),
                    alpha = 0.8f
                ),
                AnimationMetadata(
                    offset = DpOffset(160.dp, 260.dp),
                    scale = Offset(2f, 2f),
                    alpha = 0.6f
                ),
                AnimationMetadata(
                    offset = DpOffset(160.dp, 260.dp), scale = Offset(2f, 2f), alpha = 0.3f
                ),
                AnimationMetadata(
                    offset = DpOffset(160.dp, 260.dp), scale = Offset(2f, 2f), alpha = 0.8f
                )
            )
        )
        val foregroundSize = remember { DpSize(770.dp, 669.dp) }

        // Unlike drawBlob, this lambda draws the morphing path in its own coordinates without
        // fitting it to the area, and it rebuilds the path from blobProgress each time it runs.
        SmoothBackgroundShapesToBundle(
            index = blobRenderIndex.value,
            rotationDuration = 3750,
            foregroundSize,
            params = foregroundParams,
            { drawPath(morphingBlobPath(blobProgress).asComposePath(), shape) },
        )
    }
}

// Morphs between three blob outlines while progress runs from 2 to 4.
@SuppressLint("RestrictedApi")
private fun morphingBlobPath(progress: Float): Path {
    // All three outlines share one command sequence (a move, four cubics, a close), which
    // interpolation needs so that their nodes pair up one to one.
    val startNodes = PathParser.createNodesFromPathData("M117.93,657.08C19.6,676.6 -88.51,571.98 117.93,353.92C-79.53,-41.63 424.4,-125.48 325.08,207.17C490.58,215.77 711.72,434.84 318.21,562.22C318.21,1030.51 216.27,637.57 117.93,657.08Z")
    val middleNodes = PathParser.createNodesFromPathData("M222.8,970.5C-28.2,1014.4 -37.4,941.3 176.9,546.6C192.2,-155.1 287.1,-103.9 351.3,451.6C632.9,466.2 642.1,546.6 388.1,875.5C388.1,1672.2 381.9,1635.7 222.8,970.5Z")
    val endNodes = PathParser.createNodesFromPathData("M343.96,764.83C209.12,831.41 192.37,791.65 250.97,532.99C-514.67,273.67 742.95,-267.12 490.27,158.26C651.65,119.62 666.96,249.86 575.47,477.98C701.49,928.06 539.07,1114.07 343.96,764.83Z")
    // The copy gives an output buffer with matching structure, and the interpolation overwrites it
    // in place.
    val nodes = PathParser.deepCopyNodes(startNodes)
    // Progress below 2 clamps to the start outline and progress above 4 to the end outline. For
    // example, 3.5 gives a fraction of 1.5, so the else branch blends middle to end at 0.5; 2.4
    // blends start towards middle at 0.4.
    val fraction = progress.coerceIn(2f, 4f) - 2f
    // A fraction of exactly 1 (progress 3) yields the middle outline here, which is also where the
    // else branch starts, so the morph has no jump.
    if (fraction <= 1f) {
        PathParser.interpolatePathDataNodes(nodes, fraction, startNodes, middleNodes)
    } else {
        PathParser.interpolatePathDataNodes(nodes, fraction - 1f, middleNodes, endNodes)
    }
    // This is the platform android.graphics.Path, which the caller converts with asComposePath.
    val path = Path()
    PathParser.nodesToPath(nodes, path)
    return path
}

/**
 * remember has no key, so the list is built once from the first call's array and later arguments
 * at the same call site are ignored.
 */
@Composable
private fun rememberAnimationMetadata(params: Array<AnimationMetadata>): List<AnimationMetadata> =
    remember { listOf(*params) }

/**
 * Draws three oval bundles that share one size, brush and step index; only the first reads
 * progress, through drawOvals, and the other two each draw a single oval filling its area.
 */
@Composable
private fun BackgroundOvals(index: Int, progress: () -> Float) {
    val ovalSize = DpSize(357.dp, 517.dp)
    val brush = AnimatedBackgroundGradientBrushes.ovalGradient()

    SmoothBackgroundShapesToBundle(
        index = index,
        rotationDuration = 3750,
        ovalSize,
        params = rememberAnimationMetadata(
            params = arrayOf(
                AnimationMetadata(DpOffset((-90).dp, 350.dp), Offset(0.65f, 1.1f)),
                AnimationMetadata(DpOffset((-90).dp, 200.dp), Offset(0.65f, 1.1f)),
                AnimationMetadata(DpOffset(30.dp, 300.dp), Offset(0.65f, 1.1f)),
                AnimationMetadata(DpOffset(120.dp, 30.dp), Offset(0.7f, 1.1f)),
                AnimationMetadata(DpOffset(30.dp, (-50).dp), Offset(0.65f, 1.1f), rotation = 10f),
            )
        ),
        { drawOvals(progress(), brush) },
    )

    // The second entry passes rotation -40 and alpha 0.56 by position; it is the only oval step
    // across all three bundles with alpha below 1.
    SmoothBackgroundShapesToBundle(
        index = index,
        rotationDuration = 3750,
        ovalSize,
        params = rememberAnimationMetadata(
            params = arrayOf(
                AnimationMetadata(DpOffset((-100).dp, 167.dp), Offset(0.8f, 1.5f), rotation = 20f),
                AnimationMetadata(DpOffset((-167).dp, 100.dp), Offset(2f, 2.3f), -40f, 0.56f),
                AnimationMetadata(DpOffset((-533).dp, 43.dp), Offset(1.7f, 1.9f), rotation = -90f),
                AnimationMetadata(DpOffset((-34).dp, (-134).dp), Offset(1.6f, 2.1f), rotation = -160f),
                AnimationMetadata(DpOffset(0.dp, (-134).dp), Offset(2f, 2.5f), rotation = -160f),
            )
        ),
        { drawOval(brush) },
    )

    // Rotation differs at every step in this bundle, running from -40 to 10, and scale also
    // changes per step.
    SmoothBackgroundShapesToBundle(
        index = index,
        rotationDuration = 3750,
        ovalSize,
        params = rememberAnimationMetadata(
            params = arrayOf(
                AnimationMetadata(DpOffset(0.dp, 76.dp), Offset(1.7f, 2.3f), rotation = -40f),
                AnimationMetadata(DpOffset(191.dp, 0.dp), Offset(1f, 1f), rotation = -50f),
                AnimationMetadata(DpOffset(38.dp, 38.dp), Offset(1.4f, 2f), rotation = -10f),
                AnimationMetadata(DpOffset(0.dp, 457.dp), Offset(1.2f, 3f), rotation = -20f),
                AnimationMetadata(DpOffset(145.dp, 419.dp), Offset(1f, 1.6f), rotation = 10f),
            )
        ),
        { drawOval(brush) },
    )
}

// Draws the blob outline stretched to fill the draw area.
private fun DrawScope.drawBlob(brush: Brush) {
    val width = size.width
    val height = size.height
    // Uses the same points as the middle outline in morphingBlobPath, so the fitted blob has that
    // shape.
    val path = androidx.compose.ui.graphics.Path()
    path.moveTo(222.8f, 970.5f)
    path.cubicTo(-28.2f, 1014.4f, -37.4f, 941.3f, 176.9f, 546.6f)
    path.cubicTo(192.2f, -155.1f, 287.1f, -103.9f, 351.3f, 451.6f)
    path.cubicTo(632.9f, 466.2f, 642.1f, 546.6f, 388.1f, 875.5f)
    path.cubicTo(388.1f, 1672.2f, 381.9f, 1635.7f, 222.8f, 970.5f)
    path.close()
    val bounds = path.getBounds()
    // Separate x and y factors stretch the shape without keeping its aspect ratio; for example,
    // bounds 400 wide in a 1000 px area give a scaleX of 2.5.
    val scaleX = width / bounds.width
    val scaleY = height / bounds.height
    val matrix = Matrix()
    matrix.scale(scaleX, scaleY)
    // The translation uses the unscaled bounds, as it applies before the scale, so the path's left
    // and top edges land on the origin. For example, bounds.left 100 at scale 2 shifts the path by -200.
    matrix.translate(-bounds.left, -bounds.top)
    path.transform(matrix)
    drawPath(path, brush)
}

// The outer ovals are shifted further left while progress is between 2.7 and 3.7.
private fun DrawScope.drawOvals(progress: Float, brush: Brush) {
    val firstTopLeft: Offset
    val thirdTopLeft: Offset
    // The range is inclusive, so 2.7 and 3.7 both shift. Sizes are DrawScope pixels, so in a 1000
    // px wide area the first oval's left edge moves to -600 instead of -40.
    if (progress.toDouble() in 2.7..3.7) {
        firstTopLeft = Offset(size.width * -0.6f, 0f)
        thirdTopLeft = Offset(size.width * -0.4f, size.height * 0.4f)
    } else {
        firstTopLeft = Offset(-40f, 0f)
        thirdTopLeft = Offset(0f, size.height * 0.4f)
    }
    drawOval(brush, topLeft = firstTopLeft)
    // The middle oval fills the area exactly.
    drawOval(brush)
    // The third oval is 60% as tall as the area with its top at 40%, so its bottom meets the
    // area's bottom edge (0.4 + 0.6 = 1).
    drawOval(brush, topLeft = thirdTopLeft, size = size.copy(height = size.height * 0.6f))
}
