package buttontheme

import androidx.compose.runtime.Composable
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.DlsButtonSkin

/**
 * Size and colours of the toggle button views: the mini icon size and the primary skin.
 */
object ToggleButtonTheme {
    /**
     * The primary icon050 size.
     */
    val iconStyle: ButtonIcon
        @Composable
        get() = PrimaryButtonTheme.icon050()

    /**
     * The primary skin1.
     */
    val standardColorStyle: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin1()
}
