package dls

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

/** The design-system DlsSpacing; see app.ui.theme.DlsSpacing. */
typealias DlsSpacing = app.ui.theme.DlsSpacing

/** The design-system DlsShapes; see app.ui.theme.DlsShapes. */
typealias DlsShapes = app.ui.theme.DlsShapes

/** The design-system Spacing; see app.ui.theme.Spacing. */
typealias Spacing = app.ui.theme.Spacing
