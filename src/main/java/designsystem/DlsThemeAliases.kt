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
