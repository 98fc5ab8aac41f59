/*
 * Wraps base padding so that every side also includes the current window insets. The insets are
 * measured in pixels against a stored density and converted to dp each time a side is requested.
 */
package ui.insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// Adds the window insets, converted from pixels to dp, to the base padding values.
internal class InsetsPaddingValues(
    private val insets: WindowInsets,
    private val basePaddingValues: PaddingValues,
    private val density: Density
) : PaddingValues {

    override fun calculateTopPadding(): Dp {
        // getTop yields pixels and toDp divides them by density, so 48 px at density 2.0 gives 24
        // dp, which is added to a base of 16 dp for 40 dp.
        return basePaddingValues.calculateTopPadding() + with(density) { insets.getTop(this).toDp() }
    }

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
        // Left and right take the layout direction because both the base padding and the insets
        // may resolve start and end to different sides.
        return basePaddingValues.calculateLeftPadding(layoutDirection) +
            with(density) { insets.getLeft(this, layoutDirection).toDp() }
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
        return basePaddingValues.calculateRightPadding(layoutDirection) +
            with(density) { insets.getRight(this, layoutDirection).toDp() }
    }

    override fun calculateBottomPadding(): Dp {
        return basePaddingValues.calculateBottomPadding() + with(density) { insets.getBottom(this).toDp() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValues) return false

        return insets == other.insets &&
            density == other.density &&
            basePaddingValues == other.basePaddingValues
    }

    override fun hashCode(): Int {
        // basePaddingValues is left out of the hash, which stays consistent because equals still
        // compares it.
        var result = insets.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String = "InsetsPaddingValues(insets=$insets, basePaddingValues=$basePaddingValues density=$density)"
}
