package gradients

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

/**
 * The gradients of banners, premium surfaces and image scrims, from [DlsGradientBrushes].
 */
object DlsGradients {
    /** The premium gradient, left to right. */
    @Composable
    fun premium(): Brush = DlsGradientBrushes.premiumBrush()

    /** The gradient of the banners: the 700 colours, left to right. */
    @Composable
    fun bannerBrush(): Brush = DlsGradientBrushes.gradient700Angle90()

    /** The dark scrim at the bottom of an image, under text drawn over it. */
    val bottomScrim: Brush get() = DlsGradientBrushes.shadowBrush()
}
