package numbers

/**
 * Maps this value from the range [min]..[max] linearly onto 0..1. Values outside the range map
 * outside 0..1; callers clamp when they need to.
 */
fun Float.normalize(min: Float, max: Float): Float = (this - min) / (max - min)
