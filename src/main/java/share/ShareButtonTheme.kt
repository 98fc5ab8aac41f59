package share

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.DlsButtonSkin

/** The look of the share button: the dark primary skin and the standard button text. */
object ShareButtonTheme {
    val colors: DlsButtonSkin
        /**
         * Composable getters can only be read during composition.
         */
        @Composable
        get() = PrimaryButtonTheme.skin2()

    val textStyle: TextStyle
        @Composable
        get() = PrimaryButtonTheme.text100().textStyle
}
