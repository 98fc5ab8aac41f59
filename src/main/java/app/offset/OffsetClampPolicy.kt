package app.offset

/**
 * A policy that clamps the value to be within [offset] of [position].
 *
 * @param offset the offset for clamping
 */
class OffsetClampPolicy(private val offset: Int) : OffsetPolicy {
    override fun computeOffset(
        position: Int,
        value: Int,
        fraction: Float,
        count: Int,
        size: Int
    ): Int {
        // Bounds are computed in Long so position ± offset cannot overflow; the lower bound is
        // floored at 0, e.g. position 2, offset 5 gives 0..7.
        return value.coerceIn(
            (position.toLong() - offset).coerceAtLeast(0L).toInt(),
            (position.toLong() + offset).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        )
    }
    override fun equals(other: Any?) = other is OffsetClampPolicy && offset == other.offset
    override fun hashCode(): Int = offset.hashCode()
}
