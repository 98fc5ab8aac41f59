package primarybutton

import androidx.compose.runtime.Composable
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/** Primary button sizes and skins by button; see [PrimaryButtonTheme]. */
object PrimaryButtonDefaults {
    /**
     * Normal is text size 100 with skin3 colours; mini uses an icon style (050), not a text style.
     */
    @Composable
    fun skin3NormalTextStyle(): ButtonText = PrimaryButtonTheme.text100()

    @Composable
    fun skin3NormalColors(): DlsButtonSkin = PrimaryButtonTheme.skin3()

    @Composable
    fun skin4MiniIconStyle(): ButtonIcon = PrimaryButtonTheme.icon050()

    @Composable
    fun skin4MiniColors(): DlsButtonSkin = PrimaryButtonTheme.skin4()
}
