/*
 * Renders centimetres unchanged with a cm suffix, so 180 gives "180 cm".
 */
package measure

class MetricLengthFormatter : LengthFormatter {
    override fun formatLength(lengthInCm: Int) = "$lengthInCm cm"
}
