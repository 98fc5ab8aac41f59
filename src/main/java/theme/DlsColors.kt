package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor

/**
 * Role names for the card and dialog backgrounds; each reads the current theme.
 */
object DlsColors {
    val cardBackground: Color @Composable get() = DlsColor.cardBackground
    /**
     * An empty card uses the placeholder background, not the card background.
     */
    val emptyCardBackground: Color @Composable get() = DlsColor.placeholderBackground
    val dialogBackground: Color @Composable get() = DlsColor.surface
}
