package buttontheme

import androidx.compose.runtime.Composable
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.DlsButtonSkin

/** Icon sizes and skins of the primary buttons under the names some screens use. */
object DlsPrimaryButton {
    /**
     * The primary icon075 size.
     */
    val icon075: ButtonIcon
        @Composable
        get() = PrimaryButtonTheme.icon075()

    /**
     * The primary skin4.
     */
    val skin4: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin4()
}
