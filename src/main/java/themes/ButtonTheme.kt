package themes

import androidx.compose.runtime.Composable
import buttontheme.SecondaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/** The size and colours of the secondary text button, for actions beside or below content. */
object ButtonTheme {
    val secondaryStyle: ButtonText
        /**
         * Composable getters: readable only inside composition, and read again on each access.
         */
        @Composable
        get() = SecondaryButtonTheme.textSkin()

    val secondaryColors: DlsButtonSkin
        @Composable
        get() = SecondaryButtonTheme.skin
}
