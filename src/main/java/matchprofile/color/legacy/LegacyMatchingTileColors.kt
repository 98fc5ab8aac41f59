/*
 * Exposes the legacy tile background and content colors, each read from DlsColor through a
 * composable getter.
 */
package matchprofile.color.legacy

import androidx.compose.runtime.Composable
import app.ui.theme.DlsColor

object LegacyMatchingTileColors {
    val legacyBackground
        @Composable get() = DlsColor.getMain100()

    val legacyContent
        @Composable get() = DlsColor.getSupportLight100()
}
