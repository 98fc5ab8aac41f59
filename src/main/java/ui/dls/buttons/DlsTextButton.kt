/*
 * Holds the elevation, text style, padding, minimum size and icon size of a text button as a value
 * type, with a copy method that can change every value except the icon size.
 */
package ui.dls.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ui.dls.elevation.Shadow

internal class DlsTextButton(
    override val elevation: Shadow?,
    override val textStyle: TextStyle,
    override val contentPadding: PaddingValues,
    override val minWidth: Dp,
    override val minHeight: Dp,
    override val iconSize: Dp,
) : ButtonText {

    /**
     * There is no iconSize parameter, so the copy keeps this button's icon size while every other
     * value comes from the arguments; for example, copying a button with a 6dp icon size gives a
     * new button that also has a 6dp icon size.
     */
    override fun copyWithSize(
        elevation: Shadow?,
        textStyle: TextStyle,
        contentPadding: PaddingValues,
        minWidth: Dp,
        minHeight: Dp
    ): ButtonText {
        return DlsTextButton(
            elevation,
            textStyle,
            contentPadding,
            minWidth,
            minHeight,
            iconSize = iconSize,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // other?.javaClass is null for a null argument, so this check also returns false when
        // other is null.
        if (javaClass != other?.javaClass) return false

        other as DlsTextButton

        if (elevation != other.elevation) return false
        if (textStyle != other.textStyle) return false
        if (contentPadding != other.contentPadding) return false
        if (minWidth != other.minWidth) return false
        if (minHeight != other.minHeight) return false
        if (iconSize != other.iconSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = elevation?.hashCode() ?: 0
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + iconSize.hashCode()
        return result
    }

}
