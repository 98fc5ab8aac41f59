package Ay

import androidx.compose.runtime.Composable
import app.ui.theme.DlsTheme as AppDlsTheme
import app.ui.theme.MessageThemeColors
import dls.fonts.DlsFonts
import ui.shape.CornerRadius

/**
 * Installs the design-system theme around [content]; see app.ui.theme.ProvideDlsTheme.
 */
@Composable
fun ProvideDlsTheme(
    colors: MessageThemeColors = AppDlsTheme.colors,
    radius: CornerRadius = AppDlsTheme.radius,
    fonts: DlsFonts = AppDlsTheme.fonts,
    content: @Composable () -> Unit
) {
    app.ui.theme.ProvideDlsTheme(colors = colors, radius = radius, fonts = fonts, content = content)
}

/** The design-system DlsTheme; see app.ui.theme.DlsTheme. */
typealias DlsTheme = app.ui.theme.DlsTheme

/** The design-system DlsColor; see app.ui.theme.DlsColor. */
typealias DlsColor = app.ui.theme.DlsColor

/** The design-system ComponentSizeTokens; see app.ui.theme.ComponentSizeTokens. */
internal typealias ComponentSizeTokens = app.ui.theme.ComponentSizeTokens

/** The design-system DlsFont; see app.ui.theme.DlsFont. */
typealias DlsFont = app.ui.theme.DlsFont
