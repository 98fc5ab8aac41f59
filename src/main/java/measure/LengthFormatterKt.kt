/*
 * Picks the formatter for the measure system, creating a new one on each call, and formats the
 * centimetres with it.
 */
package measure

fun formatLength(measureOfLength: MeasureSystem, cm: Int): String {
    val lengthFormatter: LengthFormatter = when (measureOfLength) {
        MeasureSystem.IMPERIAL -> ImperialLengthFormatter()
        MeasureSystem.METRIC -> MetricLengthFormatter()
    }
    return lengthFormatter.formatLength(cm)
}
