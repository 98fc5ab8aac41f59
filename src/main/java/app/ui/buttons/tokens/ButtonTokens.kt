package app.ui.buttons.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor

/**
 * The colours of a text button on a coloured or gradient surface: a light container with the main
 * colour as its content, so the label stays readable on any teaser background.
 */
object ButtonTokens {
    /**
     * Read through a composable getter, so the current theme's colour is used at each call.
     */
    val containerColor: Color
        @Composable
        get() = DlsColor.supportLight100

    /**
     * The main colour as content, to stay readable on the light container.
     */
    val contentColor: Color
        @Composable
        get() = DlsColor.main100
}
