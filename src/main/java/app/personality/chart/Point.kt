/*
 * A touch position relative to the chart center, with y growing upward.
 */
package app.personality.chart

data class Point(
    val x: Float,
    val y: Float
)
