package photoeditor.util

import de.bravivan.photoeditor.view.model.ScaleConfig
import r0.i_2
import r0.m_2
import kotlin.math.max
import kotlin.math.min

object ScaleConfigFactory {

    fun createScaleConfig(
        imageSize: Long,
        viewSize: Long,
        maskRect: i_2,
    ): ScaleConfig {
        // The larger of the two axis ratios, so at this scale the mask rect is covered on both
        // axes.
        val minScale = max(maskRect.i() / m_2.i(viewSize), maskRect.p() / m_2.k(viewSize))
        // Zoom is limited to four times the minimum.
        val maxScale = 4 * minScale
        val viewScaleX: Float = m_2.k(imageSize) / m_2.k(viewSize)
        val viewScaleY: Float = m_2.i(imageSize) / m_2.i(viewSize)
        val scaleViewFitImage: Float = min(viewScaleX, viewScaleY)
        // The initial scale fits the view to the image, but never goes below minScale.
        return ScaleConfig(minScale, maxScale, max(scaleViewFitImage, minScale))
    }
}
