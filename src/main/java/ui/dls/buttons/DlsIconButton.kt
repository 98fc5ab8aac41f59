/*
 * Holds the elevation and size settings of an icon button as a value type, with equality, hashing
 * and string output over all four properties.
 */
package ui.dls.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import ui.dls.elevation.Shadow

internal class DlsIconButton(
    override val elevation: Shadow?,
    override val contentPadding: PaddingValues,
    override val minSize: Dp,
    override val iconSize: Dp,
) : ButtonIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DlsIconButton) return false

        if (elevation != other.elevation) return false
        if (contentPadding != other.contentPadding) return false
        if (minSize != other.minSize) return false
        if (iconSize != other.iconSize) return false

        return true
    }

    override fun hashCode(): Int {
        // A null elevation, meaning no shadow, contributes 0; the other fields are folded in with
        // multiplier 31 in the order equals checks them, so equal buttons hash alike.
        var result = elevation?.hashCode() ?: 0
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + minSize.hashCode()
        result = 31 * result + iconSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "DlsIconButton(elevation=$elevation, contentPadding=$contentPadding, minSize=$minSize, iconSize=$iconSize)"
    }


}
