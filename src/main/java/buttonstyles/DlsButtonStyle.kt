package buttonstyles

import androidx.compose.runtime.Composable
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/**
 * Size and skin of the standard call-to-action text button: the primary button's size and skin.
 */
object DlsButtonStyle {

    /** The standard (large) text button size. */
    @Composable
    fun fromAll(): ButtonText = PrimaryButtonTheme.text100()

    /** The primary button skin. */
    @Composable
    fun skin(): DlsButtonSkin = PrimaryButtonTheme.skin()
}
