package metrics

import android.content.res.Resources
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels with the screen density, e.g. 3 dp are 9 px at density 3.
 */
class MetricUtils @Inject constructor() {

    /**
     * Uses the system density instead of a context's. The result is rounded to the nearest pixel,
     * so 1 dp at density 1.5 gives 2 px, and 0 dp gives 0.
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
