/*
 * Abstraction over screen size: a short-screen check and the width in pixels.
 */
package display.metrics

interface DisplayMetricsWrapper {
    fun isShortDisplay(): Boolean
    fun getWidth(): Int
}
