package app.screen

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

/**
 * Provider for display and screen-related information.
 */
class ScreenInfo(
    private val applicationContext: Context,
    private val windowManager: WindowManager,
) {
    /**
     * Returns a fresh Point on each call, filled from the default display.
     */
    fun getDisplaySize() = Point().also { windowManager.defaultDisplay.getSize(it) }

    /**
     * Queries the display twice, so a size change between the calls could mix width and height
     * from different moments. Example output "1080x2400".
     */
    fun getDisplaySizeString() = "${getDisplaySize().x}x${getDisplaySize().y}"

    /**
     * Returns true when the smallest screen width (in dp) of the device is at least 600dp.
     */
    fun isTablet() = applicationContext.resources.configuration.smallestScreenWidthDp >= 600
}
