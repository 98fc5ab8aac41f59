/*
 * One wedge: a trait value that sets its radius, and its HSL color.
 */
package app.personality.chart

class Slice(
    val value: Int,
    val sliceHslColor: FloatArray
)
