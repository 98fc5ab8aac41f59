package ui.shape

import androidx.compose.ui.unit.Dp

/**
 * Corner radius set with three levels.
 *
 * Converted to [Shapes] by [toShapes].
 */
class CornerRadius internal constructor(
    /** Small corner radius. */
    val small: Dp,
    /** Medium corner radius. */
    val medium: Dp,
    /** Large corner radius. */
    val large: Dp,
) {
    /**
     * Equality compares all three radii by value, so two instances built from the same tokens are
     * equal even though the constructor is internal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CornerRadius) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        return true
    }

    /**
     * Combines the three radii in declaration order with multiplier 31, matching equals field for
     * field.
     */
    override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String =
        "DlsCornerRadius(small=$small, medium=$medium, large=$large)"
}
