package dimensions

import kotlin.math.roundToInt

/**
 * Converts density-independent sizes to pixels for a display of the given density (pixels per dp).
 */
class DisplayDimensions(private val density: Float) {

    /**
     * Rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25, so 8.
     */
    fun dpToPx(dp: Int): Int = (dp * density).roundToInt()
}
