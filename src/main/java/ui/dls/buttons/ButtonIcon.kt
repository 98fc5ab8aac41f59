package ui.dls.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ui.dls.elevation.Shadow

/**
 * Size configuration of an icon button; see [DlsButtonDefaults] for the standard sizes.
 */
@Stable
interface ButtonIcon {
    /**
     * Also returned by [style], which draws the button, so changing it changes the drawn
     * elevation.
     */
    val elevation: Shadow?
    val contentPadding: PaddingValues
    /**
     * Also returned by [size] as both the width and the height, so the button stays square.
     */
    val minSize: Dp
    val iconSize: Dp

    /** The elevation the button is drawn with; same as [elevation]. */
    val style: Shadow? get() = elevation

    /** The button's width and height; same as [minSize]. */
    val size: Dp get() = minSize
}
