package gradients

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor

/**
 * In linearGradient, a Float.POSITIVE_INFINITY coordinate is replaced by the drawn width or
 * height. So Offset(0, inf) is the bottom-left corner, Offset(inf, 0) is the top-right corner and
 * Offset.Zero is the top-left corner, whatever the size.
 */
object DlsGradientBrushes {
    // Start and end offsets.
    private val fadeStartColor = Offset.Zero

    /**
     * Bottom-left corner. When used as an end with Offset.Zero as the start, the gradient runs top
     * to bottom.
     */
    private val angle0StartOffset = Offset(0f, Float.POSITIVE_INFINITY)

    /**
     * The 45° brushes run from the bottom-left corner to the top-right corner.
     */
    private val angle45StartOffset = Offset(0f, Float.POSITIVE_INFINITY)
    private val angle45EndOffset = Offset(Float.POSITIVE_INFINITY, 0f)

    /**
     * Top-left to top-right, which gives a horizontal left-to-right gradient.
     */
    private val angle90StartOffset = Offset.Zero
    private val angle90EndOffset = Offset(Float.POSITIVE_INFINITY, 0f)

    /**
     * Bottom-left to top-left, which gives a bottom-to-top gradient.
     */
    private val angle180StartOffset = Offset(0f, Float.POSITIVE_INFINITY)

    private val fadeEndColor = Offset.Zero

    /**
     * Creates the list of colors for the 700 gradients.
     * @param alphaFactor  [Float] alpha applied to each color.
     */
    @Composable
    private fun createColors700(alphaFactor: Float): List<Color> {
        // copy(alpha) replaces each color's own alpha with alphaFactor; it does not multiply it.
        return listOf(
            DlsColor.unlock100.copy(alpha = alphaFactor),
            DlsColor.unlock150.copy(alpha = alphaFactor),
            DlsColor.unlock200.copy(alpha = alphaFactor)
        )
    }

    @Composable
    private fun createColors750(alphaFactor: Float): List<Color> {
        // Per-stop alphas are scaled by alphaFactor. For example, 0.5 gives 0, 0.125, 0.25 and
        // 0.45, so the first stop is always fully transparent.
        return listOf(
            DlsColor.unlock200.copy(alpha = 0.0f * alphaFactor),
            DlsColor.unlock200.copy(alpha = 0.25f * alphaFactor),
            DlsColor.unlock150.copy(alpha = 0.5f * alphaFactor),
            DlsColor.unlock100.copy(alpha = 0.9f * alphaFactor)
        )
    }

    @Composable
    private fun createColors800(alphaFactor: Float): List<Color> {
        // Two colors only, so the brush blends straight from primary to secondary.
        return listOf(
            DlsColor.brandPrimary.copy(alpha = alphaFactor),
            DlsColor.brandSecondary.copy(alpha = alphaFactor)
        )
    }

    /**
     * Creates the list of colors for the premium gradients.
     * @param alphaFactor  [Float] alpha applied to each color.
     */
    private fun createPremium100Colors(alphaFactor: Float): List<Color> {
        return listOf(
            DlsColor.gradientStart.copy(alpha = alphaFactor),
            DlsColor.gradientEnd.copy(alpha = alphaFactor)
        )
    }

    // region Color::Gradients::Shadow
    /**
     * Shadow fading in from fully transparent at the top
     *     to its darkest at the bottom.
     */
    fun shadowBrush(): Brush {
        // Stops must ascend from 0 to 1. The alpha rises toward the bottom, and the last stop
        // holds the darkest shade.
        return Brush.linearGradient(
            colorStops =
                arrayOf(
                    0.0f to Color(0, 0, 0, 0x00),
                    0.156f to Color(0, 0, 10, 0x06),
                    0.328f to Color(0, 0, 10, 0x11),
                    0.5051f to Color(0, 0, 10, 0x20),
                    0.6798f to Color(0, 0, 10, 0x2A),
                    1.0f to Color(0, 0, 10, 0x2D)
                ),
            start = fadeStartColor,
            end = angle0StartOffset,
        )
    }

    fun shadowBrushInverted(): Brush {
        // Mirror of shadowBrush over the same top-to-bottom line. It is darkest at the top and
        // fully transparent at the bottom.
        return Brush.linearGradient(
            colorStops =
                arrayOf(
                    0.0f to Color(0, 0, 10, 0x2D),
                    0.32f to Color(0, 0, 10, 0x18),
                    0.505f to Color(0, 0, 10, 0x0D),
                    0.68f to Color(0, 0, 10, 0x06),
                    0.834f to Color(0, 0, 10, 0x02),
                    1.0f to Color(0, 0, 0, 0x00)
                ),
            start = fadeStartColor,
            end = angle0StartOffset
        )
    }
    // endregion

    // region `Color::Gradients::Angle::180`
    /**
     *  Gradient of the 700 colors from the bottom to the top.
     *  @param alphaFactor [Float] alpha applied to the gradient colors.
     */
    @Composable
    fun gradient700Angle180(alphaFactor: Float = 1f): Brush {
        // Start at the bottom, so unlock100 appears at the bottom edge and unlock200 at the top.
        return Brush.linearGradient(
            colors = createColors700(alphaFactor),
            start = angle180StartOffset,
            end = fadeEndColor
        )
    }
    // endregion

    // region `Color::Gradients::Angle::45`

    /**
     * Gradient of the 700 colors from the bottom left to the top right.
     *
     * @param alphaFactor [Float] alpha applied to the gradient colors.
     **/

    @Composable
    fun gradient700Angle45(alphaFactor: Float = 1f): Brush {
        return Brush.linearGradient(
            colors = createColors700(alphaFactor),
            start = angle45StartOffset,
            end = angle45EndOffset
        )
    }
    // endregion

    // region `Color::Gradients::Angle::90`

    /**
     * Gradient of the 700 colors from left to right.
     *
     * @param alphaFactor [Float] alpha applied to the gradient colors.
     */
    @Composable
    fun gradient700Angle90(alphaFactor: Float = 1f): Brush {
        return Brush.linearGradient(
            colors = createColors700(alphaFactor),
            start = angle90StartOffset,
            end = angle90EndOffset
        )
    }
    // endregion

    /**
     * Gradient of the 750 colors fading in from the top to the bottom.
     *@param alphaFactor  [Float] alpha applied to the gradient colors.
     */
    @Composable
    fun gradient750Angle0Fade(alphaFactor: Float = 1f): Brush {
        // Runs top to bottom, so the transparent first stop is at the top and the most opaque
        // unlock100 is at the bottom.
        return Brush.linearGradient(
            colors = createColors750(alphaFactor),
            start = fadeStartColor,
            end = angle0StartOffset
        )
    }

    /**
     * Gradient of the 800 colors from the bottom left to the top right.
     * @param alphaFactor  [Float] alpha applied to the gradient colors.
     */
    @Composable
    fun gradient800Angle45(alphaFactor: Float = 1f): Brush {
        return Brush.linearGradient(
            colors = createColors800(alphaFactor),
            start = angle45StartOffset,
            end = angle45EndOffset
        )
    }

    /**
     * Premium gradient from the bottom left to the top right.
     * @param alphaFactor [Float] alpha applied to the gradient colors.
     */
    @Composable
    fun gradientPremium100Angle45(alphaFactor: Float = 1f): Brush {
        return Brush.linearGradient(
            colors = createPremium100Colors(alphaFactor),
            start = angle45StartOffset,
            end = angle45EndOffset
        )
    }

    /**
     * Premium gradient from left to right.
     *@param alphaFactor [Float] alpha applied to the gradient colors.
     **/
    @Composable
    fun gradientPremium100Angle90(alphaFactor: Float = 1f): Brush {
        return Brush.linearGradient(
            colors = createPremium100Colors(alphaFactor),
            start = angle90StartOffset,
            end = angle90EndOffset
        )
    }

    @Composable
    fun gradientPremium100Angle90Alpha(): Brush {
        // Fixed 15% alpha over the horizontal premium gradient.
        return gradientPremium100Angle90(alphaFactor = 0.15f)
    }

    // region Further brushes under the names their callers use
    /** The 700 gradient at 45°; the border of locked, unlockable content. */
    @Composable
    fun unlockBorderBrush(): Brush = gradient700Angle45()

    /** The 700 gradient at 90°. */
    @Composable
    fun gradient700(): Brush = gradient700Angle90()

    @Composable
    fun getGradient700Angle180(): Brush = gradient700Angle180()

    /** The 700 colours at full alpha. */
    @Composable
    fun createColors700(): List<Color> = createColors700(1f)

    /** The 800 colours at full alpha. */
    @Composable
    fun createColors800(): List<Color> = createColors800(1f)

    /** The brand gradient (800 colours) at 45°. */
    @Composable
    fun brand(): Brush = gradient800Angle45()

    @Composable
    fun premiumBrush(): Brush = gradientPremium100Angle90()

    @Composable
    fun gradientBadge(): Brush = gradientPremium100Angle45()

    @Composable
    fun gradientPremium100Angle45Dp0(): Brush = gradientPremium100Angle45()

    @Composable
    fun highlight(): Brush = gradient800Angle45()

    @Composable
    fun highlightGradient(): Brush = gradient800Angle45()

    @Composable
    fun pinkToRed(): Brush = gradient800Angle45()

    @Composable
    fun berry(): Brush = gradientPremium100Angle90()

    /** Transparent at the top to dark at the bottom, at [alpha] at its darkest. */
    fun bottomScrim(alpha: Float = 0.5f): Brush = Brush.verticalGradient(
        colors = listOf(Color.Transparent, Color.Black.copy(alpha = alpha))
    )

    /** The 750 fade from the bottom. */
    @Composable
    fun fade(): Brush = gradient750Angle0Fade()

    /** A light veil over blurred content: white at 30% to 60% from top to bottom. */
    fun blurredOverlayBrush(): Brush = Brush.verticalGradient(
        colors = listOf(Color.White.copy(alpha = 0.3f), Color.White.copy(alpha = 0.6f))
    )

    /** A dark veil over locked content: black at 20% to 50% from top to bottom. */
    fun lockedOverlayBrush(): Brush = Brush.verticalGradient(
        colors = listOf(Color.Black.copy(alpha = 0.2f), Color.Black.copy(alpha = 0.5f))
    )
    // endregion
}
