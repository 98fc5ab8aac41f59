package ui.buttons.skins

import androidx.compose.runtime.Composable
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/** The size and colours of the standard (primary) text button. */
object DlsButtonSkinDefaults {
    /**
     * The same text100 size and skin1 colours TextButton falls back to when given no style.
     */
    val buttonText: ButtonText
        @Composable
        get() = PrimaryButtonTheme.text100()

    val buttonSkin: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin1()
}
