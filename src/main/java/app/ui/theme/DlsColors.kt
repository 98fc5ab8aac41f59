package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Role names for DlsColor values that some screens use; each reads the current theme.
 */
object DlsColors {
    /**
     * These are getters rather than stored values, so DlsColor is read again at every call site.
     */
    val backgroundSecondary: Color @Composable get() = DlsColor.supportLight080
    val grey700: Color @Composable get() = DlsColor.supportDark400
    val textSecondary: Color @Composable get() = DlsColor.textSecondary
}
