package net.engawapg.lib.zoomable

import QC.c_2
import QC.f_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import u.i_2
import u.l
import zoom.ZoomEdge

/**
 * Animate the scale of [state].
 *
 * The scale animates from current scale to 1, or to [targetScale] if current scale is 1.
 *
 * @param targetScale the target scale.
 *                    If current scale is not 1.0, animate the scale to 1.0.
 * @param centroid centroid to scale.
 * @param animationSpec the animation spec to configure the animation.
 *
 * @see [Modifier.zoomable]
 */
suspend fun a(
    state: f_2,
    targetScale: Float,
    centroid: Offset,
    animationSpec: i_2<Float> = l(),
) {
    // Toggle rule: any value of r() other than exactly 1f goes back to 1f, and only at 1f is
    // targetScale used. For example, 1f goes to 2.5f, 2.5f goes to 1f, and 1.0001f also goes to
    // 1f.
    val newScale = if (state.r() != 1f) 1f else targetScale
    state.m(newScale, centroid, animationSpec)
}

/**
 * This `Modifier` enables zooming of the content.
 *
 * @param zoomState state object which controls the zoom.
 * @param enabled enable zoom or not.
 * @param enableOneFingerZoom enable one finger zoom or not.
 * @param scrollGesturePropagation which edge in the content can propagate scroll gesture.
 * @param onTap tap is detected.
 * @param onDoubleTap overriding the double tap action.
 *                    The default action toggles the scale to 2.5 if [enabled].
 * @param onLongPress long press is detected.
 * @param mouseWheelZoom mouse wheel zoom mode, `EnabledWithCtrlKey` by default.
 */
fun Modifier.zoomable(
    zoomState: f_2,
    enabled: Boolean = true,
    enableOneFingerZoom: Boolean = true,
    scrollGesturePropagation: ZoomEdge = ZoomEdge.ContentEdge,
    onTap: ((Offset) -> Unit)? = null,
    onDoubleTap: (suspend (Offset) -> Unit)? = { position ->
        if (enabled) {
            // When enabled is false, the default double tap does nothing. Otherwise it toggles
            // between 1f and 2.5f around the tapped position.
            a(zoomState, 2.5f, position)
        }
    },
    onLongPress: ((Offset) -> Unit)? = null,
    mouseWheelZoom: c_2 = c_2.EnabledWithCtrlKey,
) = this.then(
    ZoomableElement(
        state = zoomState,
        enabled = enabled,
        enableOneFingerZoom = enableOneFingerZoom,
        resetOnDoubleTap = false,
        scrollGesturePropagation = scrollGesturePropagation,
        onTap = onTap,
        onDoubleTap = onDoubleTap,
        onLongPress = onLongPress,
        mouseWheelZoom = mouseWheelZoom,
        false,
    )
)
