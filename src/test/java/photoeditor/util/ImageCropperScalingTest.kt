package photoeditor.util

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import de.bravivan.photoeditor.view.model.ScaleConfig
import org.junit.Assert.assertEquals
import org.junit.Test

/** The photo cropper: the picture keeps its shape in the box, and zoom never leaves the mask uncovered. */
class ImageCropperScalingTest {

    private fun image(width: Int, height: Int) = object : ImageBitmap {
        override val width = width
        override val height = height
        override val colorSpace = ColorSpaces.Srgb
        override val hasAlpha = false
        override val config = ImageBitmapConfig.Argb8888
        override fun readPixels(buffer: IntArray, startX: Int, startY: Int, width: Int, height: Int, bufferOffset: Int, stride: Int) = Unit
        override fun prepareToDraw() = Unit
    }

    @Test
    fun aWidePictureKeepsTheBoxWidthAndATallOneTheBoxHeight() {
        // Only width and height matter here. The 400 x 200 picture scales by min(300/400, 300/200)
        // = 0.75 to 300 x 150, and the 200 x 400 one by 0.75 to 150 x 300.
        assertEquals(Size(300f, 150f), BitmapFitCalculator.fitSize(image(400, 200), Size(300f, 300f), flipped = false))
        assertEquals(Size(150f, 300f), BitmapFitCalculator.fitSize(image(200, 400), Size(300f, 300f), flipped = false))
    }

    @Test
    fun aQuarterTurnedPictureIsFittedWithItsSidesSwapped() {
        // With flipped, 400 x 200 is fitted as if it were 200 x 400, so the result is the tall fit
        // of 150 x 300.
        assertEquals(Size(150f, 300f), BitmapFitCalculator.fitSize(image(400, 200), Size(300f, 300f), flipped = true))
    }

    @Test
    fun zoomStartsAtTheFitButNeverBelowCoveringTheMaskAndStopsAtFourTimesThat() {
        val container = Size(400f, 400f)

        // In both cases the largest zoom is four times the smallest: 2 = 4 x 0.5 and 3 = 4 x 0.75.
        assertEquals(ScaleConfig(0.5f, 2f, 1f), ScaleConfigFactory.createScaleConfig(Size(400f, 600f), container, Rect(0f, 0f, 200f, 100f)))
        assertEquals(ScaleConfig(0.75f, 3f, 0.75f), ScaleConfigFactory.createScaleConfig(Size(200f, 200f), container, Rect(0f, 0f, 300f, 300f)))
    }
}
