package gradient

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import gradients.DlsGradientBrushes

/** The border gradients of the monetization teasers. */
object GradientTokens {
    @Composable
    fun unlockTeaser(): Brush = DlsGradientBrushes.unlockBorderBrush()

    /**
     * This is the same brush as DlsGradients.premium().
     */
    @Composable
    fun premiumTeaser(): Brush = DlsGradientBrushes.premiumBrush()
}
