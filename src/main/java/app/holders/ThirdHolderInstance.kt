/*
 * Creates a Paint that draws through the given color filter.
 */
package app.holders

import android.graphics.ColorFilter
import android.graphics.Paint

class ThirdHolderInstance {
    fun createPaint(colorFilter: ColorFilter) = Paint().apply {
        this.colorFilter = colorFilter
    }
}
