/*
 * Converts dp values to pixels by multiplying by the screen density; the Int form truncates, so 10
 * at density 2.75 gives 27.
 */
package app.util2

import android.content.Context

fun Float.toPixels(context: Context): Float {
    return this * context.resources.displayMetrics.density
}

fun Int.toPixelsInt(context: Context): Int {
    return this.toFloat().toPixels(context).toInt()
}
