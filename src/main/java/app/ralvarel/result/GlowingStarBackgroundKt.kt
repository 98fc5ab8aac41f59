/*
 * Draws the drawableIcon vector as a faint, lightly blurred square sized from the screen width,
 * for use as a backdrop. Its static opacity depends on the platform version. An optional
 * BackgroundAnimator supplies rotation, alpha and scale, which graphicsLayerWith applies on a
 * layer on top of the static alpha and blur.
 */
package app.ralvarel.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.di.feature.getSdkVersionChecker
import animation.BackgroundAnimator
import app.resources.ids7.ImageResources
import app.ui.util.screenWidth
import compose.modifier.graphicsLayerWith

/**
 * Despite the name, this is only used as the 5dp blur radius of the image.
 */
private val cornerRadius = 5.dp

@Composable
internal fun GlowingStarBackground(
    modifier: Modifier = Modifier,
    rotationAnimator: BackgroundAnimator? = null,
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // Chosen once at first composition: 0.1 on Android 12 and newer, 0.07 before.
    val alpha = remember {
        when {
            getSdkVersionChecker(context).isAtLeastAndroid12() -> 0.1f
            else -> 0.07f
        }
    }
    val size = screenWidth()
    // Height is 112% of the screen width: on a 360dp screen this gives 403.2dp, so the square
    // image is wider than the screen.
    val dynamicHeight = remember { size + 0.12f * size }
    // Unbounded wrapContentSize lets the image exceed its parent's constraints and stay centered,
    // then aspectRatio and height make it a dynamicHeight square.
    Image(
        modifier = modifier
            .wrapContentSize(align = Alignment.Center, unbounded = true)
            .aspectRatio(1f)
            .height(height = dynamicHeight)
            .alpha(alpha)
            .blur(radius = cornerRadius, edgeTreatment = BlurredEdgeTreatment.Unbounded)
            .graphicsLayerWith(rotationAnimator) { animator: BackgroundAnimator ->
                rotationZ = animator.getRotation()
                // The explicit receiver is needed because the local alpha shadows the layer
                // property. This value multiplies with the static alpha, so an animator alpha of
                // 0.5 gives 0.05 on Android 12 and newer.
                this.alpha = animator.getAlpha()
                // The same scale is used on both axes, so the image stays square.
                scaleX = animator.getScale()
                scaleY = animator.getScale()
            },
        imageVector = ImageVector.vectorResource(id = ImageResources.drawableIcon),
        contentDescription = null,
    )
}
