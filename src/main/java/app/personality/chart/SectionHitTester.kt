/*
 * Decides whether a center-relative point lies within a section's radius and strictly between its
 * start and end angles, using the same clockwise-from-top degrees the chart draws with.
 */
package app.personality.chart

import kotlin.math.atan
import kotlin.math.sqrt

class SectionHitTester {
    fun containsPoint(point: Point, section: Section): Boolean {
        val length = sqrt((point.x * point.x + point.y * point.y).toDouble()).toFloat()
        var angle = 0.0
        if (point.x > 0) {
            // For x > 0, atan plus -90 degrees, negated below, gives the clockwise angle from the
            // top; for example, the point (1, 0) gives 90 and (-1, 0) gives 270.
            angle = atan((point.y / point.x).toDouble()).toFloat().toDouble() + Math.toRadians(-90.0)
        } else if (point.x < 0) {
            angle = atan((point.y / point.x).toDouble()).toFloat().toDouble() + Math.toRadians(-180.0) + Math.toRadians(
                -90.0
            )
        }
        // angle in degrees, measured clockwise from the top of the chart
        angle = Math.toDegrees(-angle)
        return angle > section.startAngle && angle < section.endAngle && length < section.radius
    }
}
