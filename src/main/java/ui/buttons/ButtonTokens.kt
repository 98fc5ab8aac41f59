package ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.DlsButtonSkin

/** The colours and text style of the standard text buttons. */
object ButtonTokens {
    /**
     * A composable getter: it is read only in composition and evaluated again at every read.
     */
    val textButtonColors: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin1()

    val textButtonTextStyle: TextStyle
        @Composable
        get() = PrimaryButtonTheme.text100().textStyle
}
