package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import buttontheme.PrimaryButtonTheme
import dls.fonts.DlsFonts
import ui.dls.buttons.DlsButtonSkin

/**
 * The app's theme: the design-system colours, fonts and shapes around [content].
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // All theme values come from ProvideDlsTheme; this function adds nothing around it.
    ProvideDlsTheme(content = content)
}

/**
 * Reads the theme that [AppTheme] provides; the Composable getters must be read from composition.
 */
object AppTheme {
    val colors: MessageThemeColors
        @Composable
        get() = DlsTheme.colors

    val typography: DlsFonts
        @Composable
        get() = DlsTheme.fonts

    val backgroundColor: Color
        @Composable
        get() = DlsTheme.colors.backgroundColor

    /**
     * The active dot uses the main colour and the inactive one the divider shade, supportLight060.
     */
    val indicatorActiveColor: Color
        @Composable
        get() = DlsTheme.colors.main100

    val indicatorInactiveColor: Color
        @Composable
        get() = DlsTheme.colors.supportLight060

    /**
     * Highlight weight at size 100, with the default colour and alignment.
     */
    val buttonTextStyle: TextStyle
        @Composable
        get() = DlsFont.f100Highlight()

    /** The medium spacing step in dp, as a plain number. */
    val spacingMd: Float = SpacingTokens.spacingMd.value

    /** The colours of the primary buttons: the theme's primary button skin. */
    val primaryButtonColors: DlsButtonSkin
        /**
         * Read anew on each access, so it follows the theme of the current composition.
         */
        @Composable
        get() = PrimaryButtonTheme.skin1()
}
