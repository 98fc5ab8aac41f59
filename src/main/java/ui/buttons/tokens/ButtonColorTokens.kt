package ui.buttons.tokens

import androidx.compose.runtime.Composable
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/** The size and colours of call-to-action buttons on cards: the standard primary text button. */
object ButtonColorTokens {
    /**
     * Despite its name this is a whole ButtonText. Its .textStyle holds the TextStyle alone, as
     * ButtonTokens uses it.
     */
    val textStyle: ButtonText
        @Composable
        get() = PrimaryButtonTheme.text100()

    val colors: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin1()
}
