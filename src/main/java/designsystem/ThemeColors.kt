package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor

/**
 * The theme's surface and primary colours, read from the current theme.
 */
object ThemeColors {
    /**
     * These are composable getters: they can only be read during composition and give the current
     * theme's colours.
     */
    val surface: Color @Composable get() = DlsColor.surface
    val primary: Color @Composable get() = DlsColor.primary
    /**
     * onPrimary reads DlsColor.supportLight100.
     */
    val onPrimary: Color @Composable get() = DlsColor.supportLight100
}
