package ui.dls.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttontheme.PrimaryButtonTheme
import ui.dls.elevation.Shadow

/**
 * Size and text configuration of a text button; see [DlsButtonDefaults] for the standard sizes.
 */
@Stable
interface ButtonText {
    val elevation: Shadow?
    val textStyle: TextStyle
    val contentPadding: PaddingValues
    val minWidth: Dp
    val minHeight: Dp
    val iconSize: Dp

    /** The elevation the button is drawn with; same as [elevation]. */
    val style: Shadow? get() = elevation

    /** The smallest width the button takes; same as [minWidth]. */
    val height: Dp get() = minWidth

    /** Gap between an icon and the text. */
    val iconSpacing: Dp get() = 8.dp

    /**
     * Implementations build the changed configuration. iconSize is not among the arguments, so
     * [copy] cannot change it.
     */
    fun copyWithSize(
        elevation: Shadow?,
        textStyle: TextStyle,
        contentPadding: PaddingValues,
        minWidth: Dp,
        minHeight: Dp
    ): ButtonText

    /** This configuration with the given values changed. */
    fun copy(
        elevation: Shadow? = this.elevation,
        textStyle: TextStyle = this.textStyle,
        contentPadding: PaddingValues = this.contentPadding,
        minWidth: Dp = this.minWidth,
        minHeight: Dp = this.minHeight,
    ): ButtonText = copyWithSize(elevation, textStyle, contentPadding, minWidth, minHeight)

    /**
     * Members here are shared by all configurations, not read from one instance.
     */
    companion object {
        /** The text style of button labels: the one of the standard primary text button. */
        val label: TextStyle
            // The getter is composable because it reads the theme, so [label] can only be read
            // inside a composition.
            @Composable
            get() = PrimaryButtonTheme.text100().textStyle
    }
}
