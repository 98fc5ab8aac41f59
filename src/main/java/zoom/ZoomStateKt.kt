/*
 * Creates a ZoomState once per composition site; remember has no keys, so later changes to any
 * argument leave the stored state untouched.
 */
package zoom

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size

@Composable
fun rememberZoomState(
    maxZoomFactor: Float = 5f,
    contentSize: Size = Size.Zero,
    animationSpec: DecayAnimationSpec<Float> = exponentialDecay(),
    initialZoom: Float = 1f,
) = remember {
    ZoomState(maxZoomFactor, contentSize, animationSpec, initialZoom)
}
