/*
 * Derives zoom limits and a starting scale for showing a bitmap in a container behind a mask
 * rectangle.
 */
package photoeditor.util

import de.bravivan.photoeditor.view.model.ScaleConfig
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlin.math.max
import kotlin.math.min

object ScaleConfigFactory {

    fun createScaleConfig(
        bitmapSize: Size,
        containerSize: Size,
        maskDimension: Rect,
    ): ScaleConfig {
        // A 200x100 mask in a 400x400 container gives max(0.25, 0.5) = 0.5, so maxScale is 2.
        val minScale = max(maskDimension.height / containerSize.height, maskDimension.width / containerSize.width)
        val maxScale = 4 * minScale
        val viewScaleX: Float = bitmapSize.width / containerSize.width
        val viewScaleY: Float = bitmapSize.height / containerSize.height
        // The third value is the smaller bitmap-to-container ratio, never below minScale.
        val scaleViewFitImage: Float = min(viewScaleX, viewScaleY)
        return ScaleConfig(minScale, maxScale, max(scaleViewFitImage, minScale))
    }
}
