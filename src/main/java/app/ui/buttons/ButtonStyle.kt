package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText

/** The size and text style of the standard text buttons. */
object ButtonStyle {
    val settings: ButtonText
        @Composable
        get() = PrimaryButtonTheme.text100()

    /**
     * Taken from settings, so the text style always matches the button size.
     */
    val textStyle: TextStyle
        @Composable
        get() = settings.textStyle
}
