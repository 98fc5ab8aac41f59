package theme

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

/** The app theme object; see app.ui.theme.AppTheme. */
typealias AppTheme = app.ui.theme.AppTheme

/**
 * Installs the app theme around [content]; see app.ui.theme.AppTheme.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    app.ui.theme.AppTheme(content)
}

/** The design-system DlsShapes; see app.ui.theme.DlsShapes. */
typealias DlsShapes = app.ui.theme.DlsShapes

/** The design-system DlsSpacing; see app.ui.theme.DlsSpacing. */
typealias DlsSpacing = app.ui.theme.DlsSpacing

/** The design-system DlsTheme; see app.ui.theme.DlsTheme. */
typealias DlsTheme = app.ui.theme.DlsTheme

/** The design-system AppColors; see app.ui.theme.AppColors. */
typealias AppColors = app.ui.theme.AppColors

/** The design-system AppTypography; see app.ui.theme.AppTypography. */
typealias AppTypography = app.ui.theme.AppTypography

/** The design-system DlsTypography; see app.ui.theme.DlsTypography. */
typealias DlsTypography = app.ui.theme.DlsTypography

/** The design-system Spacing; see app.ui.theme.Spacing. */
typealias Spacing = app.ui.theme.Spacing
