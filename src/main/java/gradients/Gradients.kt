package gradients

import androidx.compose.ui.graphics.Brush

/**
 * Overlay gradients drawn on top of pictures.
 */
object Gradients {
    /** Transparent at the top, darkest at the bottom, so text at the bottom stays readable. */
    val bottomOverlay: Brush get() = DlsGradientBrushes.shadowBrush()
}
