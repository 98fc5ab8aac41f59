/*
 * An angular range in degrees, clockwise from the top, plus a radius for hit tests.
 */
package app.personality.chart

data class Section(
    val radius: Int,
    val startAngle: Float,
    val endAngle: Float
)
