/*
 * Contract for rendering a length given in whole centimetres as display text.
 */
package measure

interface LengthFormatter {
    fun formatLength(lengthInCm: Int): String
}
