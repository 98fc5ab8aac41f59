package app.mapping

fun linear(x: Float, slope: Float, offset: Float): Float = slope * x + offset

fun mapRange(value: Float, currentRange: FloatRange, destinationRange: FloatRange): Float {
    // E.g. 5 in 0..10 to 100..200 gives 150; a zero-length current range divides by zero.
    return (value - currentRange.start) * destinationRange.length / currentRange.length + destinationRange.start
}

/**
 * Maps the value within currentRange to given destinationRange and divides the result by the
 * start of destinationRange.
 */
fun mapRangeScaled(value: Float, currentRange: FloatRange, destinationRange: FloatRange): Float {
    // Continuing the example, 150 / 100 gives 1.5; a destination starting at zero divides by zero.
    return mapRange(value, currentRange, destinationRange) / destinationRange.start
}
