/*
 * A group boundary in the chart; its angle is the slice count times the slice angle.
 */
package app.personality.chart

class Border(
    private val count: Int
) {

    fun getAngle(sliceAngle: Float) = count * sliceAngle
}
