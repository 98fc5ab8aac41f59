/*
 * Decides from the pixel dimensions whether the device screen is short, with a flag that can force
 * the answer to true. The flag's flow is collected in the given scope into a state flow.
 * isShortDisplay reads that state synchronously before it falls back to the aspect-ratio check.
 */
package display.metrics

import android.content.res.Resources
import android.view.WindowManager
import app.state.FlagSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DisplayMetricsWrapperImpl(
    private val resources: Resources,
    private val windowManager: WindowManager?,
    getForceSmallScreenRatioUseCase: FlagSource,
    scope: CoroutineScope
) :
    DisplayMetricsWrapper {
    /**
     * Starts false, so the ratio alone decides until the flag source first emits.
     */
    private val forceSmallScreenState = MutableStateFlow(false)

    init {
        getForceSmallScreenRatioUseCase()
            .onEach { forceSmallScreenState.value = it }
            .launchIn(scope)
    }

    /**
     * Long side to short side ratio up to which a screen counts as short.
     */
    private val smallScreenRatio = 2.0555556f

    override fun isShortDisplay(): Boolean {
        // A true forced flag short-circuits the check, so no metrics are read.
        return forceSmallScreenState.value || isSmallScreenRatio()
    }

    @Suppress("Deprecation")
    override fun getWidth(): Int {
        val metrics = resources.displayMetrics
        // getRealMetrics overwrites the metrics object with the full display size. Without a
        // WindowManager, the resource metrics are used as they are.
        windowManager?.let {
            val display = it.defaultDisplay
            display.getRealMetrics(metrics)
        }
        return metrics.widthPixels
    }

    @Suppress("Deprecation")
    fun getHeight(): Int {
        val metrics = resources.displayMetrics
        windowManager?.let {
            val display = it.defaultDisplay
            display.getRealMetrics(metrics)
        }
        return metrics.heightPixels
    }

    /**
     * True if the ratio of the screen's long side to its short side
     * does not exceed the small-screen ratio.
     */
    private fun isSmallScreenRatio(): Boolean {
        val screenWidth = getWidth().toFloat()
        val screenHeight = getHeight().toFloat()
        // Dividing the longer side by the shorter makes the ratio independent of orientation. For
        // example, 1080x1920 gives about 1.78 and counts as short, while 1080x2340 gives about
        // 2.17 and does not.
        val screenRatio = if (screenWidth < screenHeight) {
            screenHeight.div(screenWidth)
        } else {
            screenWidth.div(screenHeight)
        }
        return screenRatio <= smallScreenRatio
    }
}
