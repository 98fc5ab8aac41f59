package app.util3

object MathUtils {
    // Approximate cube root: initial guess from the float's bit pattern, refined by two Newton steps.
    fun cubeRoot(x: Float): Float {
        var i = x.toRawBits().toLong()
        // Only the low 33 bits are kept before dividing the bit pattern by three, and the constant
        // added next rebiases the exponent.
        i = (i and 0x1FFFFFFFFL) / 3
        var xx = Float.fromBits(i.toInt() + 709952852)
        // Each Newton step for y³ = x: y -= (y - x / y²) / 3.
        xx = xx - (xx - x / (xx * xx)) * .33333334f
        return xx - (xx - x / (xx * xx)) * .33333334f
    }

    fun lerp(a: Float, b: Float, t: Float): Float {
        return (1 - t) * a + t * b
    }

    /**
     * Linearly interpolates between two Int.
     * @param start The starting value.
     * @param end The ending value.
     * @param fraction The fraction between start and end (0.0 to 1.0).
     * @return The interpolated value as an Int.
     */
    fun lerpInt(start: Int, end: Int, fraction: Float): Int {
        // Rounds the scaled difference, so lerpInt(0, 10, 0.25f) gives 3 (2.5 rounds up).
        return (start + Math.round((end - start).toDouble() * fraction).toInt())
    }
}
