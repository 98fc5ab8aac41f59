package designsystem

import androidx.compose.runtime.Composable

/** The app theme object; see app.ui.theme.AppTheme. */
typealias AppTheme = app.ui.theme.AppTheme

/**
 * Installs the app theme around [content]; see app.ui.theme.AppTheme.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    app.ui.theme.AppTheme(content)
}

/** The design-system DlsSpacing; see app.ui.theme.DlsSpacing. */
typealias DlsSpacing = app.ui.theme.DlsSpacing

/** The design-system AppColors; see app.ui.theme.AppColors. */
typealias AppColors = app.ui.theme.AppColors

/** The design-system AppTypography; see app.ui.theme.AppTypography. */
typealias AppTypography = app.ui.theme.AppTypography

/** The design-system AppDimensions; see app.ui.theme.AppDimensions. */
typealias AppDimensions = app.ui.theme.AppDimensions

/** The design-system DlsTypography; see app.ui.theme.DlsTypography. */
typealias DlsTypography = app.ui.theme.DlsTypography

/** The design-system DlsShape; see app.ui.theme.DlsShape. */
typealias DlsShape = app.ui.theme.DlsShape

/** The design-system Spacing; see app.ui.theme.Spacing. */
typealias Spacing = app.ui.theme.Spacing
