/*
 * Supplies Compose brushes for the animated background: two linear gradients that share the same
 * five colour stops in opposite directions, plus a radial oval fade, all coloured from
 * BackgroundGradientColors during composition.
 */
package background

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

object AnimatedBackgroundGradientBrushes {

    @Composable
    fun gradientDark(): Brush {
        // With no start or end given, the gradient runs from top-left to bottom-right, and the
        // close stops at 0.4 and 0.45 make a sharp band.
        return Brush.linearGradient(
            0f to BackgroundGradientColors.getGradientDark1(),
            0.4f to BackgroundGradientColors.getGradientDark2(),
            0.45f to BackgroundGradientColors.getGradientDark3(),
            0.6f to BackgroundGradientColors.getGradientDark4(),
            1f to BackgroundGradientColors.getBackground()
        )
    }

    @Composable
    fun gradientDarkAngle45(): Brush {
        // An infinite start and a zero end reverse the default direction, so the first dark colour
        // sits bottom-right and the background colour top-left.
        return Brush.linearGradient(
            0f to BackgroundGradientColors.getGradientDark1(),
            0.4f to BackgroundGradientColors.getGradientDark2(),
            0.45f to BackgroundGradientColors.getGradientDark3(),
            0.6f to BackgroundGradientColors.getGradientDark4(),
            1f to BackgroundGradientColors.getBackground(),
            start = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
            end = Offset(0f, 0f)
        )
    }

    /**
     * Soft oval fill: the oval colour in the centre fading out to transparent at the edge.
     */
    @Composable
    fun ovalGradient(): Brush {
        val color = BackgroundGradientColors.getOval()
        return Brush.radialGradient(
            0f to color,
            0.7f to color.copy(alpha = 0.4f),
            1f to color.copy(alpha = 0f)
        )
    }
}
