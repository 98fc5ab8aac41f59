package buttondefaults

import androidx.compose.runtime.Composable
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/** The skin and size of the standard text buttons. */
object DlsButtonDefaults {
    /**
     * A getter, not a stored value, so each read in composition follows the current theme.
     */
    val skin: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin1()

    /**
     * The 100 text size, the same as a normal primary text button.
     */
    val theme: ButtonText
        @Composable
        get() = PrimaryButtonTheme.text100()
}
