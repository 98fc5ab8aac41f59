/*
 * Declares one shared cubic Bézier easing curve for animations in this package.
 */
package app.ui.animation

import androidx.compose.animation.core.CubicBezierEasing

val easing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f)
