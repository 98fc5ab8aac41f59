/*
 * Multiplies or divides by a fixed factor; scaleInt truncates, so 3 at factor 1.5 gives 4.
 */
package app.mapping

class ScaleFactor(val factor: Float) {

    fun scale(value: Float): Float {
        return value * factor
    }

    fun scaleInt(value: Int): Int {
        return scale(value.toFloat()).toInt()
    }

    fun unscale(value: Float): Float {
        return value / factor
    }
}
