/*
 * Converts centimetres to feet-and-inches text, and converts between whole inches and centimetres.
 */
package measure

import java.io.Serializable
import kotlin.math.ceil
import kotlin.math.floor

class ImperialLengthFormatter : Serializable, LengthFormatter {
    override fun formatLength(lengthInCm: Int): String {
        var feet = lengthInCm.toDouble() / 30.48
        // For 182 cm, feet is 5.97 and is truncated to 5, and inches is 71.65 minus 60, or 11.65,
        // which rounds to 12 and triggers the carry, giving 6' 0".
        var inches = lengthInCm.toDouble() / 2.54 - feet.toInt() * 12

        // A remainder that rounds up to 12 inches is carried over into a whole foot
        if (Math.round(inches) == 12L) {
            feet += 1
            inches = 0.0
        }

        return String.format("%d' %d\"", feet.toInt(), Math.round(inches).toInt())
    }

    fun formatFeetInches(length: Int): String {
        // Takes a total in inches, so 71 gives 5' 11".
        val feetPart = length / 12
        val inches = length % 12
        return String.format("%d' %d\"", feetPart, inches)
    }

    /**
     * inchesToCm rounds up and cmToInches rounds down, so a round trip can drift: 180 cm becomes
     * 70 inches, which becomes 178 cm.
     */
    fun inchesToCm(inch: Int) = ceil(inch * 2.54).toInt()

    fun cmToInches(cm: Int) = floor(cm / 2.54).toInt()
}
