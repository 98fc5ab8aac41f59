package ui.shape

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * DLS shape theme layer — provides three semantic shape levels.
 *
 * Shapes are derived from [CornerRadius] via [toShapes].
 */
class Shapes(
    /** Small tier shape — from [CornerRadius.small]. */
    val small: CornerBasedShape,
    /** Medium tier shape — from [CornerRadius.medium]. */
    val medium: CornerBasedShape,
    /** Large tier shape — from [CornerRadius.large]. */
    val large: CornerBasedShape,
) {
    /**
     * Equality is by the three shapes, so two Shapes built from equal CornerRadius values compare
     * equal only if the shape type compares by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        return true
    }

    /**
     * Hash mixes small, medium, then large with 31, consistent with equals; reordering fields
     * changes hash values.
     */
    override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String =
        "DlsShapes(small=$small, medium=$medium, large=$large)"

    /** Chips take the small shape. */
    val chip: CornerBasedShape get() = small

    /** Buttons are pill shaped: fully rounded ends at any height. */
    fun buttonShape(): CornerBasedShape = RoundedCornerShape(percent = 50)
}
