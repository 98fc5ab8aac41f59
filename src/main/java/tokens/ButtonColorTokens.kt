package tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor

/**
 * The colours of icon buttons inside list rows: no background of their own, so the row shows
 * through, and the icon in the content colour of the row's text.
 */
object ButtonColorTokens {
    /**
     * Not composable, unlike foreground: transparent needs no theme, so it is readable anywhere.
     */
    val background: Color
        get() = Color.Transparent

    val foreground: Color
        @Composable
        get() = DlsColor.content
}
